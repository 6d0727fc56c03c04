/*
 * A ViewPager whose swiping can be switched off at runtime through setPagingEnabled. While swiping
 * is off, the pager neither handles nor intercepts touches; turning it back on restores normal
 * behaviour.
 */
package pl.lordarex.ujk.tom.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    /**
     * Defaults to true, which leaves normal swiping in place.
     */
    private var pagingEnabled = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setPagingEnabled(pagingEnabled: Boolean) {
        this.pagingEnabled = pagingEnabled
    }

    // when the flag is cleared, touch events are blocked
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!pagingEnabled) {
            false
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * Returning false leaves the gesture with the child views, so taps inside pages still work
     * while swiping is off.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (!pagingEnabled) {
            false
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

}
