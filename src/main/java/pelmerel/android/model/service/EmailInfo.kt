/*
 * Email has no default and must be given; verified is nullable but defaults to false.
 */
package pelmerel.android.model.service

data class EmailInfo(
    val email: String?,
    val verified: Boolean? = false
)
