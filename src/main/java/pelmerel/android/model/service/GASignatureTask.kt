/*
 * Title, description and signature task state, all required with no defaults.
 */
package pelmerel.android.model.service

data class GASignatureTask(
    val title: String,
    val description: String,
    val state: SignatureTaskState
)
