/*
 * Gives the onboarding colour resources short constant names, each holding the same R.color id as
 * its resource, so removing a resource breaks compilation here.
 */
package pelmerel.android.feature.onboarding;

/**
 * Colours of the onboarding screens, under the names their code reads.
 */
public final class OnboardingColors {

    /**
     * The private constructor keeps the class a holder of constants only.
     */
    private OnboardingColors() {
    }

    public static final int accentColor = R.color.onboarding_accent_color;
    public static final int activeColor = R.color.onboarding_active_color;
    public static final int activeTimeColor = R.color.onboarding_active_time_color;
    public static final int backgroundColor = R.color.onboarding_background_color;
    public static final int completedTextColor = R.color.onboarding_completed_text_color;
    public static final int inactiveColor = R.color.onboarding_inactive_color;
    public static final int inactiveTimeColor = R.color.onboarding_inactive_time_color;
    /**
     * These last three use the resource name as it stands, while the ones above drop the
     * onboarding_ prefix and switch to camel case.
     */
    public static final int overview_message_bold_primary = R.color.overview_message_bold_primary;
    public static final int overview_message_bold_secondary = R.color.overview_message_bold_secondary;
    public static final int overview_message_bold_signature = R.color.overview_message_bold_signature;
}
