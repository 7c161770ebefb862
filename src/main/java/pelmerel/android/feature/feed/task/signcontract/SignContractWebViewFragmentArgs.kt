/*
 * Reads the contract screen's arguments from a Bundle into a data class. fromBundle requires both
 * contractUrl and contractTitle and throws IllegalArgumentException when either key is absent or
 * holds null.
 */
package pelmerel.android.feature.feed.task.signcontract

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignContractWebViewFragmentArgs(
    val contractUrl: String,
    val contractTitle: String,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SignContractWebViewFragmentArgs {
            bundle.setClassLoader(SignContractWebViewFragmentArgs::class.java.classLoader)
            val __contractUrl : String?
            if (bundle.containsKey("contractUrl")) {
                __contractUrl = bundle.getString("contractUrl")
                // A key that is present with a null value fails here, separately from a missing
                // key. A bundle holding contractUrl = null throws the non-null message, while a
                // bundle without the key throws the missing-argument message.
                if (__contractUrl == null) {
                    throw IllegalArgumentException("Argument \"contractUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractUrl\" is missing and does not have an android:defaultValue")
            }
            val __contractTitle : String?
            if (bundle.containsKey("contractTitle")) {
                __contractTitle = bundle.getString("contractTitle")
                if (__contractTitle == null) {
                    throw IllegalArgumentException("Argument \"contractTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractTitle\" is missing and does not have an android:defaultValue")
            }
            // This is reached only when both strings were found and are non-null.
            return SignContractWebViewFragmentArgs(contractUrl = __contractUrl,
                    contractTitle = __contractTitle)
        }
    }
}
