package pelmerel.android.view.custom.snackbar

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import pelmerel.android.view.R

/**
 * Shows a snackbar with the message and its icon; the action button runs buttonAction.
 */
fun View.showSnackbar(
    inflater: LayoutInflater,
    duration: Int,
    @StringRes message: Int,
    @DrawableRes icon: Int,
    buttonAction: () -> Unit
): Snackbar {
    val snackbar = Snackbar.make(this, message, duration)
        .setAction(R.string.snackbar_action_open) { buttonAction() }
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        ?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    snackbar.show()
    return snackbar
}
