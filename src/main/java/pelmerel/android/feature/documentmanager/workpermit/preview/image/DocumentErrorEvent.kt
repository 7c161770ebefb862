/*
 * Result of validating a picked document; NONE means it passed.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.image

enum class DocumentErrorEvent {
    DOCUMENT_TOO_LARGE,
    DOCUMENT_PASSWORD_PROTECTED,
    UNKNOWN,
    NONE,
}
