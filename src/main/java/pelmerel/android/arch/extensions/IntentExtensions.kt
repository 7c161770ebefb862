/*
 * Returns the same intent flagged to start a fresh, cleared task.
 */
package pelmerel.android.arch.extensions

import android.content.Intent

fun Intent.clearHistory(): Intent = apply {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
