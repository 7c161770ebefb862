/*
 * Inflates each offer-card layout under the app theme and wraps it in its generated binding class.
 * A card model writes its values into that binding, then the pending bindings are run. The test
 * then collects the text of every TextView in the tree and checks that the model's strings appear,
 * and for the multiple-shift card that a click on the root reaches the model's listener.
 */
package pelmerel.android.feature.feed

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelmerel.android.feature.feed.databinding.ViewHolderOfferCardSingleShiftBindingImpl
import pelmerel.android.feature.feed.databinding.ViewHolderOfferCardMultipleShiftBindingImpl

/**
 * The offer cards of the feed: the card models set their values by BR id into the binding of the
 * card's layout, which finds its views by their binding tags and shows the values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferCardBindingTest {

    /**
     * Wrapping the application context in the app theme lets theme attributes in the card layouts
     * resolve when inflating outside an activity.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Pelmerel)
    )

    /**
     * Walks the tree depth-first and takes text from every TextView, whether or not it is shown.
     * The assertions therefore check what was bound, not what is visible.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun multipleShiftCardShowsItsShiftDates() {
        val view = inflater.inflate(R.layout.view_holder_offer_card_multiple_shift, null, false)
        // The generated binding is built directly on the inflated view with no
        // DataBindingComponent, rather than inflated through DataBindingUtil.
        val binding = ViewHolderOfferCardMultipleShiftBindingImpl(null, view)
        var clicked = false
        OfferCardMultipleShiftBindingModel()
            .setBeginDay("Mon, 3 Mar")
            .setEndDay("Fri, 7 Mar")
            .setMoreShiftsInfo("+4 more shifts")
            .setClickListener { clicked = true }
            .setDataBindingVariables(binding)
        // Data binding applies variables lazily, so without this call the text views would still
        // be empty when they are read.
        binding.executePendingBindings()

        val shown = texts(view)
        assertTrue(shown.toString(), shown.containsAll(listOf("Mon, 3 Mar", "Fri, 7 Mar", "+4 more shifts")))
        // The click goes to the root view, so the bound listener must sit on the card's root for
        // clicked to become true.
        view.performClick()
        assertTrue(clicked)
    }

    @Test
    fun singleShiftCardShowsDayAndTime() {
        val view = inflater.inflate(R.layout.view_holder_offer_card_single_shift, null, false)
        val binding = ViewHolderOfferCardSingleShiftBindingImpl(null, view)
        OfferCardSingleShiftBindingModel()
            .setDay("Tue, 4 Mar")
            .setTime("08:00 – 16:00")
            .setDataBindingVariables(binding)
        binding.executePendingBindings()

        assertTrue(texts(view).containsAll(listOf("Tue, 4 Mar", "08:00 – 16:00")))
    }
}
