/*
 * Exposes three splash layout resource ids, taken from R.layout, as public int constants.
 */
package pelmerel.android.feature.splash;

/**
 * Layouts of the splash screen.
 */
public final class SplashLayoutIds {
    public static final int splashActivity = R.layout.splash_activity;
    public static final int splashFragment = R.layout.splash_fragment;
    public static final int splashFragmentSecondary = R.layout.splash_fragment_secondary;
}
