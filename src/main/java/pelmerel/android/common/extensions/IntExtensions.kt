/*
 * Tests whether an Int is strictly greater than one, so both one and zero return false.
 */
package pelmerel.android.common.extensions

fun Int.isGreaterThanOne() = this > 1
