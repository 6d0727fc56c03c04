package unnamed

import android.view.View
import pl.lordarex.ujk.tom.model.entities.Topic
import pl.lordarex.ujk.tom.model.utils.Events

class TopicClickListener(private val holder: TopicAdapter.TopicViewHolder, private val topic: Topic, private val position: Int) : View.OnClickListener {

    /**
     * Toggles this topic and collapses every other expanded one, so at most one stays open.
     */
    override fun onClick(v: View?) {
        // analytical event
        if (!topic.isExpanded) AnalyticsLogger.logEvent(Events.TAB_TOPICS_EXPAND)

        // animate makes the next bind animate this change once; onBindViewHolder clears it.
        topic.animate = true
        topic.isExpanded = !topic.isExpanded

        // redraw expanded item
        holder.adapter.apply {
            notifyItemChanged(position)

            // redraw the next item too, its divider depends on this one
            if (position < filteredTopicList.size - 1)
                notifyItemChanged(position + 1)

            // forEach gives no index, so i tracks each item's adapter position for
            // notifyItemChanged.
            var i = 0
            val expandedTopicId = topic.id
            filteredTopicList.forEach {
                // collapse every other expanded topic
                if (it.id != expandedTopicId && it.isExpanded) {
                    it.isExpanded = !it.isExpanded
                    notifyItemChanged(i)
                    // and the item after it, whose divider depends on it
                    if (i < filteredTopicList.size - 1)
                        notifyItemChanged(i + 1)
                }
                i++
            }
        }

        // Keeps the clicked item near the top, offset by 20 pixels. Nothing scrolls while
        // layoutManager is null.
        holder.adapter.layoutManager?.scrollToPositionWithOffset(position, 20)
    }
}
