/*
 * Lists the error kinds the check-out scanner state can carry.
 */
package pelmerel.android.feature.feed.task.checkout.scanner

enum class CheckErrorType {
    UNINITIALIZED,
    NETWORK,
    CHECK_IN_OR_OUT_FURTHER_RADIO_ERROR
}
