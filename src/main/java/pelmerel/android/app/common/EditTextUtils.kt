/*
 * Compares text content so an EditText is rewritten only when its characters actually differ. This
 * avoids moving the cursor and firing text watchers for identical updates.
 */
package pelmerel.android.app.common

import android.text.Spanned
import android.widget.EditText

fun contentDiffers(newText: CharSequence?, target: CharSequence?): Boolean {
    if (newText === target) {
        return false
    }

    if (newText == null || target == null) {
        return true
    }

    val length = newText.length
    if (length != target.length) {
        return true
    }

    // For Spanned input the result comes from that class's own equals. Other input is compared
    // char by char, so "abc" against "abd" differs at index 2.
    return if (newText is Spanned) {
        !newText.equals(target)
    } else {
        for (i in 0 until length) {
            if (newText[i] != target[i]) {
                return true
            }
        }
        false
    }
}

/**
 * Returns whether the text was replaced. After a replacement the cursor goes to the end, or to
 * position 0 for null.
 */
fun EditText.setTextIfChanged(text: CharSequence?): Boolean {
    val updateNeeded = contentDiffers(text, this.text)
    if (updateNeeded) {
        setText(text)
        setSelection(text?.length ?: 0)
    }
    return updateNeeded
}
