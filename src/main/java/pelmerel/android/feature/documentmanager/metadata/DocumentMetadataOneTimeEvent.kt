/*
 * Sealed one-time event: nothing pending, or a date-range check that failed or passed.
 */
package pelmerel.android.feature.documentmanager.metadata

sealed class DocumentMetadataOneTimeEvent {

    object None : DocumentMetadataOneTimeEvent()

    object Invalid : DocumentMetadataOneTimeEvent()

    object Valid : DocumentMetadataOneTimeEvent()
}
