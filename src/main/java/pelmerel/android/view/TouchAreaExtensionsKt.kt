/*
 * Enlarges a view's tappable area by installing a TouchDelegate on its parent, and stores the
 * enlarged Rect in the view's tag so later calls return early.
 */
@file:JvmName("TouchAreaExtensionsKt")

package pelmerel.android.view

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

fun View.increaseClickArea(padding: Int) {

    val savedTouchArea = (tag as? Rect)
    if (savedTouchArea != null) {
        // Do nothing, the touch area has been already increased
        return
    }

    val touchArea = Rect()
    val touchDelegateContainer = parent
    if (touchDelegateContainer is View) {
        // Posted so the hit rect is read after layout. A padding of 10 turns a 0,0–40,40 rect into
        // -10,-10–50,50.
        touchDelegateContainer.post {
            touchDelegateContainer.apply {

                this@increaseClickArea.getHitRect(touchArea)

                touchArea.top -= padding
                touchArea.bottom += padding
                touchArea.left -= padding
                touchArea.right += padding

                touchDelegate =
                    TouchDelegate(touchArea, this@increaseClickArea)

                this@increaseClickArea.tag = touchArea
            }
        }
    }
}
