/*
 * Reports whether an activity is still usable: neither finishing nor destroyed.
 */
package pelmerel.android.arch.extensions

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.isAlive() = !isFinishing && !isDestroyed
