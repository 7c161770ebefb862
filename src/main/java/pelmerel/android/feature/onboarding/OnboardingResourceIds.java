/*
 * Collects the drawable resource ids for the onboarding security message icon and intro
 * illustrations as int constants.
 */
package pelmerel.android.feature.onboarding;

/**
 * Resource ids used by the onboarding feature.
 */
public final class OnboardingResourceIds {
    public static final int securityMessageIcon = R.drawable.onboarding_security_message_icon;
    public static final int introIllustrationFirst = R.drawable.onboarding_intro_illustration_first;
    public static final int introIllustrationSecond = R.drawable.onboarding_intro_illustration_second;
    public static final int introIllustrationThird = R.drawable.onboarding_intro_illustration_third;

    /**
     * Alias with the same value as securityMessageIcon.
     */
    public static final int overviewSecurityMessageIconRes = securityMessageIcon;
}
