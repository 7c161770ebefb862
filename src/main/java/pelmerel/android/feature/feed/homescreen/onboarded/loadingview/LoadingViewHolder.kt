/*
 * Runs a looping loading placeholder inside an Epoxy holder. bindView looks up the image, card and
 * container, starts an animated vector drawable on the image, fades the card in, and posts a
 * runnable to the container that raises and lowers the card's elevation every 800 ms. release must
 * be called on unbind to take that runnable off the container's queue and drop the card and image
 * references.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.loadingview

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import java.lang.ref.WeakReference
import pelmerel.android.feature.feed.R

class LoadingViewHolder : EpoxyHolder() {

    private var imageView: ImageView? = null
    private var cardView: CardView? = null
    private var layout: ConstraintLayout? = null
    private lateinit var cardAnimationRunnable: CardAnimationRunnable

    private fun fadeInCard() {
        cardView?.alpha = 0f
        cardView?.animate()
                ?.setupFadeInAnimations()
    }

    override fun bindView(itemView: View) {
        imageView = itemView.findViewById(R.id.loadingImage)
        cardView = itemView.findViewById(R.id.loadingCard)
        layout = itemView.findViewById(R.id.loadingContainer)
        // A new runnable is made on each bind; the !! calls throw if the layout lacks either id.
        cardAnimationRunnable = CardAnimationRunnable(layout!!, cardView!!)
        val context: Context? = layout?.context
        context?.let {
            val anim = ContextCompat.getDrawable(context, R.drawable.feed_loading_animation) as AnimatedVectorDrawable
            imageView?.setImageDrawable(anim)
            anim.start()
        }

        layout?.post(cardAnimationRunnable)
        fadeInCard()
    }

    fun release() {
        // The runnable contains references to root and card view,
        // so it is removed from the queue once the view is released
        layout?.removeCallbacks(cardAnimationRunnable)
        cardView = null
        imageView = null
    }

    private fun ViewPropertyAnimator.setupFadeInAnimations() {
        setInterpolator(LinearInterpolator())
        setDuration(500L)
        alpha(1f)
        start()
    }

    /**
     * Loop-animates the loading card over and over again. Lifecycle of this runnable is bound to
     * the cardView & root view.
     */
    class CardAnimationRunnable(root: View, cardView: CardView) : Runnable {

        /**
         * Weak references let the views be collected even while this runnable waits in the message
         * queue.
         */
        private val cardViewRef = WeakReference(cardView)
        private val rootViewRef = WeakReference(root)

        private var isExpanded: Boolean = false

        private fun animateElevation(elevation: Float) {
            cardViewRef.get()!!.animate()
                    .translationZ(elevation * cardViewRef.get()!!.z)
                    .setDuration(500)
                    .setInterpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator())
                    .start()
        }

        override fun run() {
            // Ends the loop once either view has been collected.
            if (cardViewRef.get() == null || rootViewRef.get() == null) {
                return
            }
            if (!isExpanded) {
                isExpanded = true
                animateElevation(7f)
            } else {
                isExpanded = false
                animateElevation(0f)
            }
            // Reposts itself, so the loop continues until release removes it or a view is
            // collected; each 500 ms animation finishes before the next toggle.
            rootViewRef.get()?.postDelayed(this, 800)
        }
    }
}
