/*
 * Names the fifty layout resources of the screens, dialogs and list items as static constants
 * copied from the generated R class. The private constructor keeps the class a namespace. Every
 * constant points to its own layout, even where names look alike. All but one name drop the shared
 * resource prefix, and a few are kept in snake_case.
 */
package de.valvidex.render;

import de.valvidex.R;

/**
 * Layouts of the screens.
 */
public final class LayoutIds {
    /**
     * Nothing in the int type stops a colour, string or anim id from being passed where a layout
     * is expected, so take layout ids from this class.
     */
    public static final int activityMain = R.layout.idnow_activity_main;
    public static final int activityPrivacy = R.layout.idnow_activity_privacy;
    public static final int activityQesNameConfirming = R.layout.idnow_activity_qes_name_confirming;
    public static final int activityQesTerms = R.layout.idnow_activity_qes_terms;
    public static final int approvalPhraseItem = R.layout.idnow_approval_phrase_item;
    /**
     * This layout and the bank transfer fragment constant spelled with its full resource name are
     * two separate layouts.
     */
    public static final int bankTransferLandingFragment = R.layout.idnow_bank_transfer_landing_fragment;
    public static final int confirmNumberFragment = R.layout.idnow_confirm_number_fragment;
    public static final int countryPickerLayout = R.layout.idnow_country_picker_layout;
    public static final int documentCaptureFragment = R.layout.idnow_document_capture_fragment;
    public static final int documentChildLayout = R.layout.idnow_document_child_layout;
    public static final int documentGroupLayout = R.layout.idnow_document_group_layout;
    public static final int documentOptions = R.layout.idnow_document_options;
    public static final int emiratesNfcActivity = R.layout.idnow_emirates_nfc_activity;
    public static final int errorPopup = R.layout.idnow_error_popup;
    /**
     * feedbackLayout, fragmentUserFeedback and userFeedbackFragment are three distinct layouts.
     * The last two differ only in word order, so choose by the resource, not the name.
     */
    public static final int feedbackLayout = R.layout.idnow_feedback_layout;
    /**
     * The dropdown and input row layouts are separate resources.
     */
    public static final int fieldDropdownRowLayout = R.layout.idnow_field_dropdown_row_layout;
    public static final int fieldInputRowLayout = R.layout.idnow_field_input_row_layout;
    public static final int finishedFragment = R.layout.idnow_finished_fragment;
    public static final int fragmentAbortReason = R.layout.idnow_fragment_abort_reason;
    public static final int fragmentAdditionalDocument = R.layout.idnow_fragment_additional_document;
    public static final int fragmentAlert = R.layout.idnow_fragment_alert;
    public static final int fragmentDialog = R.layout.idnow_fragment_dialog;
    public static final int fragmentDocumentType = R.layout.idnow_fragment_document_type;
    public static final int fragmentDocumentViewer = R.layout.idnow_fragment_document_viewer;
    public static final int fragmentIdentFailure = R.layout.idnow_fragment_ident_failure;
    public static final int fragmentLiveness = R.layout.idnow_fragment_liveness;
    /**
     * fragmentOcrResult and ocrResultItem are separate layouts.
     */
    public static final int fragmentOcrResult = R.layout.idnow_fragment_ocr_result;
    public static final int fragmentOtp = R.layout.idnow_fragment_otp;
    public static final int fragmentRecordingStatus = R.layout.idnow_fragment_recording_status;
    public static final int fragmentUserFeedback = R.layout.idnow_fragment_user_feedback;
    public static final int fragmentVerificationCode = R.layout.idnow_fragment_verification_code;
    /**
     * fragment_abort_popup and quitDialogFragment are separate layouts, as are fragmentAbortReason
     * and itemCancelReason.
     */
    public static final int fragment_abort_popup = R.layout.idnow_fragment_abort_popup;
    public static final int fragment_id_selection = R.layout.idnow_fragment_id_selection;
    public static final int fragment_selfie_instruction = R.layout.idnow_fragment_selfie_instruction;
    public static final int idnow_fragment_banktransfer = R.layout.idnow_fragment_banktransfer;
    /**
     * introFragment and introItem are separate layouts.
     */
    public static final int introFragment = R.layout.idnow_intro_fragment;
    public static final int introItem = R.layout.idnow_intro_item;
    public static final int itemCancelReason = R.layout.idnow_item_cancel_reason;
    /**
     * itemCountry and itemCountryDropdown are separate layouts, and both are apart from
     * countryPickerLayout.
     */
    public static final int itemCountry = R.layout.idnow_item_country;
    public static final int itemCountryDropdown = R.layout.idnow_item_country_dropdown;
    public static final int itemSearchableReason = R.layout.idnow_item_searchable_reason;
    public static final int livenessCaptureLayout = R.layout.idnow_liveness_capture_layout;
    /**
     * nfcReadFragment and nfcReading are separate layouts, and neither is emiratesNfcActivity.
     */
    public static final int nfcReadFragment = R.layout.idnow_nfc_read_fragment;
    public static final int nfcReading = R.layout.idnow_nfc_reading;
    public static final int ocrResultItem = R.layout.idnow_ocr_result_item;
    public static final int quitDialogFragment = R.layout.idnow_quit_dialog_fragment;
    public static final int ratingFragment = R.layout.idnow_rating_fragment;
    public static final int signingDataFragment = R.layout.idnow_signing_data_fragment;
    public static final int userFeedbackFragment = R.layout.idnow_user_feedback_fragment;
    public static final int userInputFragment = R.layout.idnow_user_input_fragment;

    private LayoutIds() {
    }
}
