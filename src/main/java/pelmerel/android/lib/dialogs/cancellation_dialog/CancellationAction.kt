/*
 * Lists the outcomes the cancellation success dialog reports to its caller.
 */
package pelmerel.android.lib.dialogs.cancellation_dialog

enum class CancellationAction {
    CLOSE,
    SUBMIT,
    LINK_OPENED
}
