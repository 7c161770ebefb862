package pelmerel.android.feature.samplejobs.epoxy

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel

/**
 * [Carousel] which disables nested scrolling behaviour and clears the default global snap helper factory.
 */
class NestedScrollDisabledRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Carousel(context, attrs, defStyle) {

    /**
     * The snap helper factory is cleared before super.init() so the base setup attaches none. The
     * setter is global and also affects Carousels created later.
     */
    override fun init() {
        setDefaultGlobalSnapHelperFactory(null)
        super.init()
        // Set after the base setup so it is the final value.
        isNestedScrollingEnabled = false
    }
}
