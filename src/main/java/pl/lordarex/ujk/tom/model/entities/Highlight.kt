/*
 * Value type holding one piece of highlight text.
 */
package pl.lordarex.ujk.tom.model.entities

data class Highlight(
        val text: String
)
