/*
 * Shorthands for toggling and querying View visibility; hiding uses GONE by default, and INVISIBLE
 * when gone is false.
 */
package pelmerel.android.arch.extensions

import android.view.View

fun View.setVisibility(visible: Boolean) {
    if (visible) show() else hide()
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.INVISIBLE
}

val View.isVisible
    get() = visibility == View.VISIBLE

val View.isNotVisible
    get() = visibility != View.VISIBLE
