package pelmerel.android.feature.onboarding;

/**
 * Resource id used by the onboarding feature.
 */
public final class OnboardingViewResourceIds {
    /**
     * This is a compile-time constant. Java inlines it into each class that reads it, so a change
     * only takes effect once those classes are recompiled.
     */
    public static final int viewResourceId = 2131296260;
}
