/*
 * Shows a text view with a string or a string resource, preferring a non-empty string, and hides
 * it when neither is given.
 */
package pelmerel.android.ui

import android.view.View
import android.widget.TextView

object TextBinder {

    @JvmStatic
    fun bindText(view: TextView, textResId: Int = 0, text: String? = null) {
        if (textResId == 0 && text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            if (textResId != 0 && text.isNullOrEmpty()) {
                view.setText(textResId)
            } else {
                view.text = text
            }
        }
    }

}
