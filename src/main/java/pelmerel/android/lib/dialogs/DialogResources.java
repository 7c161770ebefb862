/*
 * Maps the names that the shared dialogs use to string resources. These cover general error and
 * retry texts, generic buttons, and the cancellation flow's titles, bodies and buttons. The
 * cancellation flow has a general variant and a sick-note variant.
 */
package pelmerel.android.lib.dialogs;

/**
 * String resources of the shared dialogs, under the names the dialogs and controllers use.
 */
public final class DialogResources {
    public static final int defaultErrorMessage = R.string.dialog_error_default_message;
    public static final int errorTitle = R.string.dialog_error_title;
    public static final int errorPositiveButton = R.string.dialog_error_positive_button;
    public static final int errorRetryTitle = R.string.dialog_error_retry_title;
    public static final int errorRetryMessage = R.string.dialog_error_retry_message;
    /**
     * retry and errorRetryTitle are separate resources, so the retry button label and the retry
     * dialog title can differ.
     */
    public static final int retry = R.string.dialog_retry;
    public static final int cancel = R.string.dialog_cancel;
    public static final int infoPositiveButton = R.string.dialog_info_positive_button;
    /**
     * From here on, every field points at a dialog_cancellation_ string, although names such as
     * successTitle and primaryButton do not say so.
     */
    public static final int successTitle = R.string.dialog_cancellation_success_title;
    public static final int generalBody = R.string.dialog_cancellation_general_body;
    public static final int primaryButton = R.string.dialog_cancellation_primary_button;
    /**
     * The sick-note variant has its own body and two buttons, while in this class the general
     * variant has generalBody with primaryButton only.
     */
    public static final int sickNoteBody = R.string.dialog_cancellation_sick_note_body;
    public static final int sickNotePrimaryButton = R.string.dialog_cancellation_sick_note_primary_button;
    public static final int sickNoteSecondaryButton = R.string.dialog_cancellation_sick_note_secondary_button;
    public static final int linkifiedText = R.string.dialog_cancellation_linkified_text;
    public static final int submittedTitle = R.string.dialog_cancellation_submitted_title;
    public static final int submittedBody = R.string.dialog_cancellation_submitted_body;
}
