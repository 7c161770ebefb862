/*
 * True only for a non-null activity that is neither finishing nor destroyed.
 */
package pelmerel.android.androidcommon.util

import android.app.Activity

fun Activity?.isActive(): Boolean = this != null && !isFinishing && !isDestroyed
