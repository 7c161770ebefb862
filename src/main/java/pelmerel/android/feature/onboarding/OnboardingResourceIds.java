package pelmerel.android.feature.onboarding;

/**
 * Resource ids used by the onboarding feature.
 */
public final class OnboardingResourceIds {
    /**
     * These are compile-time constants. Java inlines them into every class that reads them, so a
     * change only takes effect once those classes are recompiled.
     */
    public static final int firstResourceId = 2131231500;
    public static final int secondResourceId = 2131232244;
    public static final int thirdResourceId = 2131232247;
    public static final int fourthResourceId = 2131232250;

    public static final int overviewSecurityMessageIconRes = firstResourceId;
}
