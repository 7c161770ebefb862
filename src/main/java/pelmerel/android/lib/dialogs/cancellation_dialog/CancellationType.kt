/*
 * Names the three cases that choose which success layout the controller builds.
 */
package pelmerel.android.lib.dialogs.cancellation_dialog

enum class CancellationType {
    CANCEL_FOR_SICK_REASONS,
    CANCEL_FOR_OTHER_REASONS,
    SICK_NOTE_SUBMITTED
}
