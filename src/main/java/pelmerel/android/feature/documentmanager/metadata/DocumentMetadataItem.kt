/*
 * Sealed model of a metadata item state: either nothing, or a click carrying the metadata key.
 */
package pelmerel.android.feature.documentmanager.metadata

sealed class DocumentMetadataItem {

    object DocumentMetadataItemNone : DocumentMetadataItem()

    data class DocumentMetadataItemClicked(val metadataKey: String) : DocumentMetadataItem()
}
