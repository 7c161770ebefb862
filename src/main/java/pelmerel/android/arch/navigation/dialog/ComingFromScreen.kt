/*
 * Lists four screen values that the JobDecline dialog request carries.
 */
package pelmerel.android.arch.navigation.dialog

enum class ComingFromScreen {
    OFFER_FEED,
    OFFER_DETAIL,
    TRAINING_FEED,
    TRAINING_DETAIL
}
