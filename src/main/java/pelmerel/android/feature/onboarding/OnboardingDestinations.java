/*
 * Gives navigation entries and view ids of the onboarding screens constant names. The three
 * upper-case constants hold the to... entries, and the rest hold view ids plus one action id.
 */
package pelmerel.android.feature.onboarding;

/**
 * Navigation actions and view ids of the onboarding screens, under the names their code reads.
 */
public final class OnboardingDestinations {

    private OnboardingDestinations() {
    }

    /**
     * INTRO holds toOnboardingIntroStep1, and INTRO_STEP1 holds toOnboardingDigitalSignatureIntro,
     * so each name differs from the id it holds.
     */
    public static final int INTRO = R.id.toOnboardingIntroStep1;
    public static final int INTRO_STEP1 = R.id.toOnboardingDigitalSignatureIntro;
    public static final int ONBOARDING = R.id.toOnboardingOverview;
    public static final int action_overview_to_general_agreement = R.id.action_overview_to_general_agreement;
    public static final int actionButton = R.id.actionButton;
    public static final int dotsIndicator = R.id.dotsIndicator;
    public static final int iconImage = R.id.iconImage;
    public static final int listTitleText = R.id.listTitleText;
    public static final int nextButton = R.id.nextButton;
    public static final int pager = R.id.pager;
    public static final int primaryButton = R.id.primaryButton;
    /**
     * The id itself is spelled recyclerview in lower case, and only the constant uses camel case.
     */
    public static final int recyclerView = R.id.recyclerview;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int skipText = R.id.skipText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
}
