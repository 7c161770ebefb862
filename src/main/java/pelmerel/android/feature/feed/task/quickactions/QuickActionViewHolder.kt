/*
 * Looks up a quick-action card's views and plays a staggered entrance: the card fades in, the icon
 * container scales up and the title slides up, each delayed by the card's position.
 */
package pelmerel.android.feature.feed.task.quickactions

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import pelmerel.android.feature.feed.R

class QuickActionViewHolder(private val position: Int) : EpoxyHolder() {

    private var initialAlpha = 0F
    private var targetTranslationY = 0F
    private val staggerDelayMs = 200L
    private val finalAlpha = 1f
    private val fadeDurationMs = 300L
    private val initialScale = 0.5f
    private val finalScale = 1f
    private val slideDurationMs = 500L

    private val slideOffsetPx = 20f
    private fun animateIn(view: View) {
        val delayIndex = position
        // Example: position 3 waits 3 × 200 = 600 ms, so the cards start in index order.
        val currentDelay = delayIndex * staggerDelayMs

        // The card starts fully transparent and becomes opaque over 300 ms.
        view.alpha = initialAlpha
        view.animate()
            .setDuration(fadeDurationMs)
            .setStartDelay(currentDelay)
            .alpha(finalAlpha)

        // The icon container grows from half size to full size over the same 300 ms, on an
        // accelerating curve.
        layoutViewAction.apply {
            scaleX = initialScale
            scaleY = initialScale
            animate()
                .setDuration(fadeDurationMs)
                .setStartDelay(currentDelay)
                .setInterpolator(AccelerateInterpolator())
                .scaleX(finalScale)
                .scaleY(finalScale)
        }
        // The title starts 20 px lower and slides to 0 over 500 ms while decelerating, so it
        // finishes after the fade.
        textViewActionCardMessage.apply {
            translationY = slideOffsetPx
            animate()
                .setDuration(slideDurationMs)
                .setStartDelay(currentDelay)
                .setInterpolator(DecelerateInterpolator())
                .translationY(targetTranslationY)
        }
    }

    lateinit var imageViewAction: ImageView

    lateinit var badgeCount: TextView
    lateinit var textViewActionCardMessage: TextView
    lateinit var mainLayout: ConstraintLayout
    private lateinit var layoutViewAction: RelativeLayout

    override fun bindView(itemView: View) {
        imageViewAction = itemView.findViewById(R.id.image_view_action)
        textViewActionCardMessage = itemView.findViewById(R.id.text_view_action_card_message)
        badgeCount = itemView.findViewById(R.id.badgeCount)
        mainLayout = itemView.findViewById(R.id.main_layout)
        // This must be assigned before animateIn runs, because animateIn reads it; moving the
        // assignment below that call would throw an uninitialized lateinit error.
        layoutViewAction = itemView.findViewById(R.id.layout_view_action)
        animateIn(itemView)
    }
}
