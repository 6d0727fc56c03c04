/*
 * Seven event names, declared without values or behaviour.
 */
package pl.lordarex.ujk.tom.model.utils

enum class Events
{
    RELIGION_CHANGE,
    TAB_HIGHLIGHTS,
    TAB_TOPICS,
    TAB_ABOUT,
    TAB_TOPICS_EXPAND,
    PREF_LANGUAGE_CHANGE,
    PREF_TOPIC_VISIBILITY_CHANGE
}
