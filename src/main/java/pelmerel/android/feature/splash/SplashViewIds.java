/*
 * Exposes the splashView id from R.id as a public constant.
 */
package pelmerel.android.feature.splash;

public final class SplashViewIds {
    public static final int splashViewId = R.id.splashView;
}
