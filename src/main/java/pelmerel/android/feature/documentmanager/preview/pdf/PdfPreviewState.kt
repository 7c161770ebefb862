/*
 * Names the four states a PDF preview can be in, including failure.
 */
package pelmerel.android.feature.documentmanager.preview.pdf

enum class PdfPreviewState {
    NONE, BEING_GENERATED, GENERATION_FAILED, SUCCESSFULLY_GENERATED
}
