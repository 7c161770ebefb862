/*
 * Gives each onboarding layout a short constant. ENTRY_POINT is the only upper-case one, and the
 * last three hold view_holder_ layouts of the overview list.
 */
package pelmerel.android.feature.onboarding;

/**
 * Layouts of the onboarding screens, under the names their code reads.
 */
public final class OnboardingLayouts {

    /**
     * Private, so the class only ever serves as a holder of constants.
     */
    private OnboardingLayouts() {
    }

    public static final int ENTRY_POINT = R.layout.onboarding_entry_point;
    public static final int button = R.layout.onboarding_button;
    public static final int header = R.layout.onboarding_header;
    public static final int list = R.layout.onboarding_list;
    public static final int pager = R.layout.onboarding_pager;
    public static final int overviewStepsItem = R.layout.view_holder_onboarding_overview_steps_item;
    public static final int overviewStepsShimmerItem = R.layout.view_holder_onboarding_overview_steps_shimmer_item;
    public static final int overviewTitleItem = R.layout.view_holder_onboarding_overview_title_item;
}
