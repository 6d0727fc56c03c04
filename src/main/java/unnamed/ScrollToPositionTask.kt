package unnamed

class ScrollToPositionTask(private val adapter: TopicAdapter, private val position: Int?) : RxAction {
    override fun run() {
        // position must be non-null when run, or !! throws. Nothing happens while layoutManager is
        // null.
        adapter.layoutManager?.scrollToPositionWithOffset(position!!, 20)
    }
}
