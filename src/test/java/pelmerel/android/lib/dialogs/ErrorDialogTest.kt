/*
 * A bare FragmentActivity is themed and set up, and a headless host fragment implementing the
 * dialog's listener is added to it. The dialog is then shown through DialogManager, and the main
 * looper is idled so the pending fragment transaction and dialog show actually run. The first test
 * reads the resulting AlertDialog, confirms it, and checks that the host got the dialog's id and
 * that no dialog is left. The second shows two dialogs before idling and checks that only the
 * later one remains.
 */
package pelmerel.android.lib.dialogs

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pelmerel.android.lib.dialogs.error.ErrorDialogFragment

/** The shared error dialog: shown through DialogManager, it reports the confirmation to its target. */
@RunWith(RobolectricTestRunner::class)
class ErrorDialogTest {

    /**
     * Only onConfirmed is recorded, as the id it receives; dismissals are ignored.
     */
    class Host : Fragment(), ErrorDialogFragment.ErrorDialogListener {
        var confirmed: String? = null
        override fun onDismissed(dialogId: String) = Unit
        override fun onConfirmed(dialogId: String) { confirmed = dialogId }
    }

    @Test
    fun showsDefaultMessageAndReportsConfirmation() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the instance before setup() runs onCreate, so views and dialogs
        // created later use the app theme.
        controller.get().setTheme(pelmerel.android.R.style.Theme_Pelmerel)
        val activity = controller.setup().get()
        val host = Host()
        // commitNow attaches the host at once, so it is in the manager before it becomes the
        // dialog's target.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()

        // The id given here is the one reported to onConfirmed and kept in the "dialog_id"
        // argument.
        val dialog = ErrorDialogFragment.newInstance("load-failed")
        @Suppress("DEPRECATION")
        dialog.setTargetFragment(host, 0)
        DialogManager.showDialog(activity.supportFragmentManager, dialog)
        shadowOf(Looper.getMainLooper()).idle()

        val shown = ShadowDialog.getLatestDialog() as AlertDialog
        val message = shown.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // No message was passed to newInstance, so the dialog falls back to the default error
        // message.
        assertEquals(activity.getString(DialogResources.defaultErrorMessage), message)

        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("load-failed", host.confirmed)
        // Confirming also dismisses the dialog, so DialogManager finds none afterwards.
        assertNull(DialogManager.findDialog(activity.supportFragmentManager))
    }

    @Test
    fun aSecondDialogShownAtOnceReplacesTheFirst() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(pelmerel.android.R.style.Theme_Pelmerel)
        val manager = controller.setup().get().supportFragmentManager

        DialogManager.showDialog(manager, ErrorDialogFragment.newInstance("cities-failed"))
        DialogManager.showDialog(manager, ErrorDialogFragment.newInstance("categories-failed"))
        // Both shows are queued before the looper runs; after it idles, only "categories-failed"
        // is left among the manager's fragments.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("categories-failed"),
            manager.fragments.filterIsInstance<ErrorDialogFragment>().map { it.requireArguments().getString("dialog_id") })
    }
}
