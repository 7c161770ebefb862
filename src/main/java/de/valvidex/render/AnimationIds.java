/*
 * Gives readable names to the raw animation resources. Each static constant copies an id from the
 * generated R class, and the private constructor leaves the class a namespace that is never
 * instantiated. Several names resolve to one resource, so callers may use any alias, but pointing
 * one alias at another resource splits it from the rest. The ids are generated at build time and
 * may change between builds, so they belong in code and lookups, not in stored data.
 */
package de.valvidex.render;

import de.valvidex.R;

/**
 * Lottie animations bundled as raw resources; names that show the same animation share one.
 */
public final class AnimationIds {
    /**
     * Same resource as capture, so the two are interchangeable.
     */
    public static final int animationCapture = R.raw.idnow_animation_capture;
    /**
     * Shares the checkbox resource with checkbox and checkboxAnimation.
     */
    public static final int animationCheckbox = R.raw.idnow_animation_checkbox;
    /**
     * One of five names for the checkmark resource, with checkmark, checkmarkAnimation, finished
     * and successAnimation.
     */
    public static final int animationCheckmark = R.raw.idnow_animation_checkmark;
    /**
     * One of five names for the close resource, with animation_close, close, closeAnimation and
     * closeIcon.
     */
    public static final int animationClose = R.raw.idnow_animation_close;
    /**
     * Same resource as introBankTransfer.
     */
    public static final int animationIntroBankTransfer = R.raw.idnow_animation_intro_bank_transfer;
    /**
     * Same resource as loading.
     */
    public static final int animationLoading = R.raw.idnow_animation_loading;
    public static final int animationNfcIntro = R.raw.idnow_animation_animation_nfc_intro;
    /**
     * Same resource as idBack despite the snake_case name; animation_selfie likewise equals
     * selfie.
     */
    public static final int animation_back = R.raw.idnow_animation_id_back;
    public static final int animation_close = R.raw.idnow_animation_close;
    public static final int animation_selfie = R.raw.idnow_animation_selfie;
    public static final int arrowLeft = R.raw.idnow_animation_arrow_left;
    public static final int arrowRight = R.raw.idnow_animation_arrow_right;
    public static final int capture = R.raw.idnow_animation_capture;
    public static final int checkbox = R.raw.idnow_animation_checkbox;
    public static final int checkboxAnimation = R.raw.idnow_animation_checkbox;
    public static final int checkmark = R.raw.idnow_animation_checkmark;
    public static final int checkmarkAnimation = R.raw.idnow_animation_checkmark;
    public static final int close = R.raw.idnow_animation_close;
    public static final int closeAnimation = R.raw.idnow_animation_close;
    public static final int closeIcon = R.raw.idnow_animation_close;
    /**
     * collapsedAnimation and expandedAnimation are separate resources.
     */
    public static final int collapsedAnimation = R.raw.idnow_animation_collapsed_animation;
    public static final int defaultGroupAnimation = R.raw.idnow_animation_default_group_animation;
    public static final int detecting = R.raw.idnow_animation_detecting;
    public static final int documentFeedback = R.raw.idnow_animation_document_feedback;
    public static final int driverAnimation = R.raw.idnow_animation_driver_animation;
    public static final int expandedAnimation = R.raw.idnow_animation_expanded_animation;
    public static final int eyesFocus = R.raw.idnow_animation_eyes_focus;
    public static final int feedbackAnimation = R.raw.idnow_animation_feedback_animation;
    /**
     * Alias of the checkmark resource, so the finished state shows the same animation as
     * successAnimation.
     */
    public static final int finished = R.raw.idnow_animation_checkmark;
    public static final int flashlight = R.raw.idnow_animation_flashlight;
    public static final int idBack = R.raw.idnow_animation_id_back;
    public static final int idFront = R.raw.idnow_animation_id_front;
    public static final int idSelectionFirstPage = R.raw.idnow_animation_id_selection_first_page;
    public static final int idSelectionSecondPage = R.raw.idnow_animation_id_selection_second_page;
    public static final int introBankTransfer = R.raw.idnow_animation_intro_bank_transfer;
    public static final int introIdDoc = R.raw.idnow_animation_intro_id_doc;
    public static final int introLighting = R.raw.idnow_animation_intro_lighting;
    public static final int introSelfie = R.raw.idnow_animation_intro_selfie;
    public static final int introSignDocument = R.raw.idnow_animation_intro_sign_document;
    /**
     * introStep1 to introStep9 are nine distinct resources, one per step.
     */
    public static final int introStep1 = R.raw.idnow_animation_intro_step1;
    public static final int introStep2 = R.raw.idnow_animation_intro_step2;
    public static final int introStep3 = R.raw.idnow_animation_intro_step3;
    public static final int introStep4 = R.raw.idnow_animation_intro_step4;
    public static final int introStep5 = R.raw.idnow_animation_intro_step5;
    public static final int introStep6 = R.raw.idnow_animation_intro_step6;
    public static final int introStep7 = R.raw.idnow_animation_intro_step7;
    public static final int introStep8 = R.raw.idnow_animation_intro_step8;
    public static final int introStep9 = R.raw.idnow_animation_intro_step9;
    public static final int livenessInstruction = R.raw.idnow_animation_liveness_instruction;
    /**
     * livenessInstruction and livenessProgress are separate resources.
     */
    public static final int livenessProgress = R.raw.idnow_animation_liveness_progress;
    public static final int loading = R.raw.idnow_animation_loading;
    public static final int nfcReadingAnimation = R.raw.idnow_animation_nfc_reading_animation;
    public static final int paperDocumentBack = R.raw.idnow_animation_paper_document_back;
    public static final int passportAnimation = R.raw.idnow_animation_passport_animation;
    public static final int permitAnimation = R.raw.idnow_animation_permit_animation;
    public static final int recordingIllustration = R.raw.idnow_animation_recording_illustration;
    public static final int retakeImage = R.raw.idnow_animation_retake_image;
    public static final int securityFeatures = R.raw.idnow_animation_security_features;
    public static final int selfie = R.raw.idnow_animation_selfie;
    /**
     * staticError and staticExclamationError are separate resources.
     */
    public static final int staticError = R.raw.idnow_animation_static_error;
    public static final int staticExclamationError = R.raw.idnow_animation_static_exclamation_error;
    public static final int staticHandUtilityBill = R.raw.idnow_animation_static_hand_utility_bill;
    public static final int stopSignal = R.raw.idnow_animation_stop_signal;
    public static final int successAnimation = R.raw.idnow_animation_checkmark;
    /**
     * wrongSideBack and wrongSideFront are separate resources, distinct from idBack and idFront.
     */
    public static final int wrongSideBack = R.raw.idnow_animation_wrong_side_back;
    public static final int wrongSideFront = R.raw.idnow_animation_wrong_side_front;

    private AnimationIds() {
    }
}
