/*
 * Holds a mobile number with an optional verify code, an optional action and a verified flag, and
 * is Java-serializable.
 */
package pelmerel.android.model.service

import java.io.Serializable

data class Mobile(
    val mobileNumber: String,
    val verifyCode: String? = null,
    val action: String? = null,
    val verified: Boolean = false
) : Serializable
