/*
 * Sets each animation frame's float value as the pixel text size of all three text views, so they
 * resize together.
 */
package unnamed

import android.animation.ValueAnimator
import android.util.TypedValue
import android.widget.TextView

class TextSizeAnimatorListener(
        val firstText: TextView,
        val secondText: TextView,
        val thirdText: TextView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, or this cast fails.
        val newSize = animation.animatedValue as Float
        firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
        thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
    }

}
