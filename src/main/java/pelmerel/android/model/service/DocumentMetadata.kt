/*
 * Names one metadata key with its type and whether it is required.
 */
package pelmerel.android.model.service

data class DocumentMetadata(
    val key: String = "",
    val type: String = "",
    val required: Boolean = false
)
