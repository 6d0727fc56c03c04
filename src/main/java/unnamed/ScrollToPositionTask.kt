/*
 * Scrolls the list so position sits 20 pixels from the top. It does nothing while layoutManager is
 * null, and otherwise a null position throws.
 */
package unnamed

import io.reactivex.functions.Action

class ScrollToPositionTask(private val adapter: TopicAdapter, private val position: Int?) : Action {
    override fun run() {
        adapter.layoutManager?.scrollToPositionWithOffset(position!!, 20)
    }
}
