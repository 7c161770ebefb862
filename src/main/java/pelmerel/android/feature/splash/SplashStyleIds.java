package pelmerel.android.feature.splash;

/**
 * The theme of the splash screen opened by a deeplink.
 */
public final class SplashStyleIds {
    public static final int splashStyleId = R.style.Theme_Pelmerel_Entry_Splash;
}
