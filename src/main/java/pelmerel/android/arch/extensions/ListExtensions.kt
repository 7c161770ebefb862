/*
 * Treats a null list as empty, so null yields false.
 */
package pelmerel.android.arch.extensions

fun <T> List<T>?.isNotEmpty() = !isNullOrEmpty()
