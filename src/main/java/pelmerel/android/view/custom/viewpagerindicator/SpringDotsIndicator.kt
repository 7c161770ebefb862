package pelmerel.android.view.custom.viewpagerindicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one per page of the pager it is attached to; the dot of the current page is
 * drawn in the selected colour.
 */
class SpringDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var pager: ViewPager2? = null
    private val dotSize = (8 * resources.displayMetrics.density).toInt()
    var selectedDotColor: Int = 0xFF1D1D1B.toInt()
    var dotColor: Int = 0xFFC4C4C4.toInt()

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            refreshDots()
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshDots()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshDots()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshDots()
    }

    init {
        orientation = HORIZONTAL
    }

    private var adapter: RecyclerView.Adapter<*>? = null

    /** Attaching again (a page's state bound anew) moves the callbacks; an adapter takes one observer only once. */
    fun attachTo(viewPager: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        adapter?.unregisterAdapterDataObserver(dataObserver)
        pager = viewPager
        adapter = viewPager.adapter
        viewPager.registerOnPageChangeCallback(pageCallback)
        adapter?.registerAdapterDataObserver(dataObserver)
        refreshDots()
    }

    private fun refreshDots() {
        val viewPager = pager ?: return
        val count = viewPager.adapter?.itemCount ?: 0
        while (childCount < count) {
            addView(View(context), LayoutParams(dotSize, dotSize).apply { marginEnd = dotSize })
        }
        while (childCount > count) {
            removeViewAt(childCount - 1)
        }
        for (index in 0 until childCount) {
            getChildAt(index).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (index == viewPager.currentItem) selectedDotColor else dotColor)
            }
        }
    }
}

/**
 * Sets the pager's adapter, registers the page callback and attaches the dots indicator to it.
 */
fun ViewPager2.bind(
    adapter: RecyclerView.Adapter<*>,
    indicator: SpringDotsIndicator,
    onPageChangeCallback: ViewPager2.OnPageChangeCallback
) {
    this.adapter = adapter
    registerOnPageChangeCallback(onPageChangeCallback)
    indicator.attachTo(this)
}

/**
 * Sets the pager's adapter and attaches the dots indicator to it.
 */
fun ViewPager2.setupWithIndicator(adapter: RecyclerView.Adapter<*>, indicator: SpringDotsIndicator) {
    this.adapter = adapter
    indicator.attachTo(this)
}
