package pelmerel.android.feature.splash;

/**
 * A literal constant. Nothing here keeps it in step with R.
 */
public final class SplashStyleIds {
    public static final int splashStyleId = 2132018145;
}
