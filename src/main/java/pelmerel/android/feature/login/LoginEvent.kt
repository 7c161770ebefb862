/*
 * One-shot outcomes the login screen reacts to; NoOp means nothing is pending.
 */
package pelmerel.android.feature.login

sealed class LoginEvent {

    object NoOp : LoginEvent()

    object NavigateToForgotPassword : LoginEvent()

    object NavigateToMain : LoginEvent()

    object ShowErrorDialog : LoginEvent()

    object ShowConfirmDialog : LoginEvent()
}
