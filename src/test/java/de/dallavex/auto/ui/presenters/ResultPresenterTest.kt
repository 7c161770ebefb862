/*
 * Drives ResultPresenter on a bare activity and reads the outcome back through
 * getDataFromIntentStatic. outcome runs one finishing call, checks that the activity is finishing
 * with RESULT_OK, and passes the result intent through a Parcel. It then returns the decoded
 * model. With a null intent, the callback must still run and receive null.
 */
package de.dallavex.auto.ui.presenters

import android.app.Activity
import android.os.Parcel
import de.dallavex.auto.sdk.models.ResultModel
import de.dallavex.auto.sdk.models.ResultStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** How the auto-ident flow hands its outcome back to the app: always RESULT_OK, the status in the extra. */
@RunWith(RobolectricTestRunner::class)
class ResultPresenterTest {

    private fun outcome(finish: (ResultPresenter) -> Unit): ResultModel? {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        finish(ResultPresenter(activity))
        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The intent crosses a process boundary as a parcel.
        val parcel = Parcel.obtain()
        shadow.resultIntent.writeToParcel(parcel, 0)
        // The parcel must be rewound to position zero before reading, or createFromParcel would
        // start after the written data.
        parcel.setDataPosition(0)
        val intent = android.content.Intent.CREATOR.createFromParcel(parcel)
        var result: ResultModel? = null
        // The callback sets result synchronously here, so outcome can return it straight away.
        ResultPresenter.getDataFromIntentStatic(intent) { result = it }
        return result
    }

    @Test
    fun eachOutcomeReachesTheAppWithItsStatus() {
        // The !! makes the test fail if a call delivered no model at all.
        assertEquals(ResultStatus.ALL_OK, outcome { it.onSuccess() }!!.status)
        assertEquals(ResultStatus.USER_CANCEL, outcome { it.onUserCancel() }!!.status)
        assertEquals(ResultStatus.FAIL, outcome { it.onFail() }!!.status)
    }

    @Test
    fun noIntentGivesNoResult() {
        var called = false
        ResultPresenter.getDataFromIntentStatic(null) { assertNull(it); called = true }
        assertTrue(called)
    }
}
