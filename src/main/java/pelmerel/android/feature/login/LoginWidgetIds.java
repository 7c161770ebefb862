/*
 * Gives each R.id view id of the login and forgot-password layouts the same name in one class, so
 * code can refer to all of them from here.
 */
package pelmerel.android.feature.login;

/**
 * View ids of the login and forgot-password layouts, taken from R.
 */
public final class LoginWidgetIds {
    public static final int emailInput = R.id.emailInput;
    public static final int emailLayout = R.id.emailLayout;
    public static final int passwordInput = R.id.passwordInput;
    public static final int passwordLayout = R.id.passwordLayout;
    public static final int progressBar = R.id.progressBar;
    public static final int loginButton = R.id.loginButton;
    public static final int subtitleText = R.id.subtitleText;
    public static final int statusText = R.id.statusText;
    public static final int headerText = R.id.headerText;
    public static final int logo = R.id.logo;
    public static final int titleText = R.id.titleText;
    /**
     * Each constant is a separate id, so loginButton and submitButton do not name the same view.
     */
    public static final int submitButton = R.id.submitButton;
    public static final int messageText = R.id.messageText;
}
