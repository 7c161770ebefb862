/*
 * Holds an optional email and reference key, each defaulting to null.
 */
package pelmerel.android.model.service

data class ResetPasswordInfo (
        val email: String? = null,
        val referenceKey: String? = null
)
