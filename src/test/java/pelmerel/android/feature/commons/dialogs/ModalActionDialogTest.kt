/*
 * Shows the attribute-slider confirmation modal in a bare Robolectric activity and checks its
 * texts and its two exits. Both tests record the listener's callbacks in a list, so each one
 * asserts the exact callbacks that fired. The main button reports only a confirmation and removes
 * the dialog. The footer reports only a dismissal.
 */
package pelmerel.android.feature.commons.dialogs

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pelmerel.android.feature.commons.R

/** The confirmation modal the skills questionnaire shows before it submits the answers. */
@RunWith(RobolectricTestRunner::class)
class ModalActionDialogTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list;
     * entries keep the order in which the callbacks fire.
     */
    private val calls = mutableListOf<String>()

    private val listener = object : ModalActionDialog.ModalActionDialogListener {
        override fun onConfirmed() { calls += "confirmed" }
        override fun onDismissed() { calls += "dismissed" }
    }

    private fun show(): Pair<FragmentActivity, ModalActionDialog> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The app theme is applied before the dialog is shown, so the dialog's views are inflated
        // under it.
        activity.setTheme(R.style.Theme_Pelmerel)
        val dialog = ModalActionDialog.FACTORY.newInstance(ModalActionDialogType.ATTRIBUTE_SLIDER, listener)
        dialog.show(activity.supportFragmentManager, "modal")
        // Runs the queued main-thread work so the show transaction commits and the dialog's views
        // exist before the test looks them up.
        ShadowLooper.idleMainLooper()
        return activity to dialog
    }

    @Test
    fun showsTheConfirmationAndReportsTheConfirmation() {
        val (activity, dialog) = show()
        val view = dialog.requireDialog().window!!.decorView

        assertEquals(activity.getString(R.string.commons_modal_confirm_title), view.findViewById<TextView>(R.id.imageDialogTitle).text)
        assertEquals(activity.getString(R.string.commons_modal_confirm_message), view.findViewById<TextView>(R.id.imageDialogMessage).text)
        assertEquals(activity.getString(R.string.commons_modal_dismiss_button), view.findViewById<TextView>(R.id.imageDialogFooter).text)

        view.findViewById<Button>(R.id.imageDialogButton).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("confirmed"), calls)
        // isAdded is false, so the confirming click also took the fragment out of the fragment
        // manager.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun footerDismissesWithoutConfirming() {
        val (_, dialog) = show()

        dialog.requireDialog().window!!.decorView.findViewById<TextView>(R.id.imageDialogFooter).performClick()
        ShadowLooper.idleMainLooper()

        // Only a dismissal: the footer must not also report a confirmation.
        assertEquals(listOf("dismissed"), calls)
    }
}
