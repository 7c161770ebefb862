/*
 * Declares two states; valueOf with any other name throws IllegalArgumentException.
 */
package pelmerel.android.model.service

enum class SignatureTaskState {
    REQUESTED,
    PENDING
}
