/*
 * Three key names, declared without values or behaviour.
 */
package pl.lordarex.ujk.tom.model.utils

enum class Keys
{
    RELIGION_ID,
    INIT_TIMESTAMP,
    ACTIVE_TAB
}
