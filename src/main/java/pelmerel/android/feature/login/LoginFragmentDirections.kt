/*
 * Builds the navigation directions from login to forgot password, carrying the email as a bundle
 * argument. The action class is private, so callers get it only as NavDirections from the
 * companion factory. Equality and hash depend on the email alone.
 */
package pelmerel.android.feature.login

import android.os.Bundle
import androidx.navigation.NavDirections

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginToForgotPassword(email: String): NavDirections =
            ActionLoginToForgotPassword(email)
    }

    private class ActionLoginToForgotPassword(
        private val email: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_login_to_forgot_password

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // A new Bundle is built on each read. The key "email" is the name the receiving
                // destination has to read.
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionLoginToForgotPassword) return false

            if (email != other.email) return false

            return true
        }

        override fun hashCode(): Int {
            return email.hashCode()
        }

        override fun toString(): String {
            return "ActionLoginToForgotPassword(email=$email)"
        }
    }
}
