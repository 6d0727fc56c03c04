/*
 * Bundles one religion's id, name, highlights, topics and description.
 */
package pl.lordarex.ujk.tom.model.entities

data class Religion(
        val id: Int,
        val name: String,
        val highlightList: List<Highlight>,
        val topicList: List<Topic>,
        val description: String
)
