/*
 * Groups four boolean switches for a Status, each false unless set explicitly.
 */
package pelmerel.android.model.service

data class StatusFlags(
    val contractumEnabled: Boolean = false,
    val digitalSignatureEnabled: Boolean = false,
    val payrollProvided: Boolean = false,
    val payrollRequired: Boolean = false
)
