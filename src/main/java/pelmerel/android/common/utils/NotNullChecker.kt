/*
 * Returns a value unchanged, or throws NullPointerException naming the message when it is null.
 */
package pelmerel.android.common.utils

object NotNullChecker {
    fun <T> requireNonNull(obj: T?, message: String): T =
        obj ?: throw NullPointerException("$message cannot be null")
}
