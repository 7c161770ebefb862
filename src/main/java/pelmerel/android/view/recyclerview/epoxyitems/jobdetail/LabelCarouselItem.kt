/*
 * Label carousel that scrolls without snapping and has nested scrolling turned off.
 */
package pelmerel.android.view.recyclerview.epoxyitems.jobdetail

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel

class LabelCarouselItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Carousel(context, attrs, defStyle) {

    override fun init() {
        // Clear the global snap helper so this carousel scrolls freely
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        super.init()
        isNestedScrollingEnabled = false
    }
}
