package pelmerel.android.feature.detail.offer.detail

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.arguments.OfferDetailOrigin
import pelmerel.android.model.service.JobType

/**
 * The offer detail from the app's start, against the backend stand-in: the offer opens from its route (as a link
 * opens it); declining it with a reason and a comment removes it.
 */
@org.robolectric.annotation.Config(qualifiers = "h1200dp")
class OfferDetailJobsTest : AppStartedTest() {

    private fun openOffer(offerId: String): HomeActivity =
        openHomeAt(AppRoute.OfferDetail(offerId, OfferDetailOrigin.PUSH, jobType = JobType.REGULAR_SHORT_TERM))

    @Test
    fun anOfferTappedInTheFeedShowsItsPlaceWageAndShift() {
        val home = openHome()
        clickText(home, "Kitchen help")
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), shown.containsAll(listOf(", Berlin", "Wage", "Shift", "Apply now")))
    }

    @Test
    fun decliningWithAReasonAndACommentRemovesTheOffer() {
        val home = openOffer("offer-2")
        scrollToEnd(home)
        clickText(home, "Not interested")
        val reasons = ShadowDialog.getLatestDialog() as AlertDialog
        println("Reasons: " + (0 until reasons.listView.count).map { reasons.listView.getItemAtPosition(it).toString() })
        reasons.listView.performItemClick(null, 1, 1)
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val comment = ShadowDialog.getLatestDialog() as AlertDialog
        println("Comment: " + visibleTexts(comment.window!!.decorView))
        comment.findViewById<EditText>(pelmerel.android.featureflag.offerdecline.R.id.edit_text_comment)!!.setText("Shift starts too early")
        comment.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()

        assertTrue(backend.requests.toString(), "DELETE /api/employee/v4/offers/offer-2" in backend.requests)
    }
}
