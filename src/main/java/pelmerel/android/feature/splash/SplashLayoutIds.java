package pelmerel.android.feature.splash;

/**
 * Literal constants, unlike SplashViewIds. Nothing here keeps them in step with R.
 */
public final class SplashLayoutIds {
    public static final int firstLayoutId = 2131558434;
    public static final int secondLayoutId = 2131558640;
    public static final int thirdLayoutId = 2131558641;
}
