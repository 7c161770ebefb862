/*
 * Holds onboarding string ids together with five R.color ids. These are the icon colours of the
 * documents, identity, profile-questions, signature and video-introduction steps, and each of
 * those steps also has a title string here.
 */
package pelmerel.android.feature.onboarding;

/**
 * Strings (and the step icon colours) of the onboarding screens, under the names their code reads.
 */
public final class OnboardingStrings {

    private OnboardingStrings() {
    }

    /**
     * Like the other four IconColor constants, this one holds an R.color id, so it belongs with
     * colour lookups and not with string lookups.
     */
    public static final int documentsIconColor = R.color.onboarding_documents_icon_color;
    public static final int documentsTitle = R.string.onboarding_documents_title;
    /**
     * The explanation texts come as three title and description pairs: first, second and third.
     */
    public static final int explanationFirstDescription = R.string.onboarding_explanation_first_description;
    public static final int explanationFirstTitle = R.string.onboarding_explanation_first_title;
    public static final int explanationSecondDescription = R.string.onboarding_explanation_second_description;
    public static final int explanationSecondTitle = R.string.onboarding_explanation_second_title;
    public static final int explanationThirdDescription = R.string.onboarding_explanation_third_description;
    public static final int explanationThirdTitle = R.string.onboarding_explanation_third_title;
    /**
     * There are two time texts, one named for the first step and one for the later steps.
     */
    public static final int firstStepTimeText = R.string.onboarding_first_step_time_text;
    public static final int identityIconColor = R.color.onboarding_identity_icon_color;
    public static final int identityTitle = R.string.onboarding_identity_title;
    public static final int laterStepTimeText = R.string.onboarding_later_step_time_text;
    /**
     * The constant drops one onboarding from its resource name, which is the only resource here
     * that repeats the prefix.
     */
    public static final int onboardingOverviewSecurityMessageRes = R.string.onboarding_onboarding_overview_security_message;
    /**
     * From here on, the snake_case constants keep the resource name unchanged, and the camel-case
     * ones drop the onboarding_ prefix.
     */
    public static final int onboarding_data_security_url = R.string.onboarding_data_security_url;
    public static final int onboarding_overview_retry_message = R.string.onboarding_overview_retry_message;
    /**
     * This constant and overviewTitle below hold the same id, R.string.onboarding_overview_title,
     * so either name reads the same text.
     */
    public static final int onboarding_overview_title = R.string.onboarding_overview_title;
    public static final int onboarding_questionnaire_step = R.string.onboarding_questionnaire_step;
    public static final int overviewTitle = R.string.onboarding_overview_title;
    /**
     * The overview messages come in bold and normal pairs, one pair each for documents, identity,
     * profile, signature and video.
     */
    public static final int overview_message_documents_bold = R.string.overview_message_documents_bold;
    public static final int overview_message_documents_normal = R.string.overview_message_documents_normal;
    public static final int overview_message_identity_bold = R.string.overview_message_identity_bold;
    public static final int overview_message_identity_normal = R.string.overview_message_identity_normal;
    public static final int overview_message_profile_bold = R.string.overview_message_profile_bold;
    public static final int overview_message_profile_normal = R.string.overview_message_profile_normal;
    public static final int overview_message_signature_bold = R.string.overview_message_signature_bold;
    public static final int overview_message_signature_normal = R.string.overview_message_signature_normal;
    public static final int overview_message_video_bold = R.string.overview_message_video_bold;
    public static final int overview_message_video_normal = R.string.overview_message_video_normal;
    public static final int profileQuestionsIconColor = R.color.onboarding_profile_questions_icon_color;
    public static final int profileQuestionsTitle = R.string.onboarding_profile_questions_title;
    public static final int signatureIconColor = R.color.onboarding_signature_icon_color;
    public static final int signatureTitle = R.string.onboarding_signature_title;
    public static final int videoIntroductionIconColor = R.color.onboarding_video_introduction_icon_color;
    public static final int videoIntroductionTitle = R.string.onboarding_video_introduction_title;
}
