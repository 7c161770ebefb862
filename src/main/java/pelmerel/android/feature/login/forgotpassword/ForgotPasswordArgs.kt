/*
 * Carries the email for the forgot-password screen through a Bundle. toBundle writes it under the
 * key "email", and fromBundle reads it back, refusing a bundle that lacks the key or holds null
 * there.
 */
package pelmerel.android.feature.login.forgotpassword

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the forgot-password destination; the key matches LoginFragmentDirections.
 */
data class ForgotPasswordArgs(
    val email: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordArgs {
            bundle.classLoader = ForgotPasswordArgs::class.java.classLoader
            val email = if (bundle.containsKey("email")) {
                // A key that is present with a null value fails here, so the args never hold a
                // null email.
                bundle.getString("email") ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordArgs(email)
        }
    }
}
