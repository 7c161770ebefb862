/*
 * Names the layout ids of the login activity, the login form and the forgot-password form, each
 * taken from R.layout.
 */
package pelmerel.android.feature.login;

/**
 * Layouts of the login screens.
 */
public final class LoginLayoutIds {
  public static final int loginActivity = R.layout.login_activity;

  public static final int loginForgotPasswordFragment = R.layout.login_forgot_password_fragment;

  public static final int loginFragment = R.layout.login_fragment;
}
