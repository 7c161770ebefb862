/*
 * Turns a picker state into Epoxy rows, one for each allowed document type, and forwards taps to
 * the callback that the sheet supplies.
 */
package pelmerel.android.feature.documentmanager.feed.picker

import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.documentmanager.DocumentTypePickerItemBindingModel
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.model.enums.DocumentType

class DocumentTypePickerBottomSheetController(
        private val eventCallback: EventCallback
) : TypedEpoxyController<DocumentTypePickerBottomSheetState?>() {

    override fun buildModels(state: DocumentTypePickerBottomSheetState?) {
        // A null state builds no rows.
        state ?: return

        if (state.canPickImma) {
            add(DocumentTypePickerItemBindingModel().apply {
                // Fixed ids let Epoxy match rows across rebuilds, so each must stay unique in this
                // list.
                id("document-type-picker-imma")
                textRes(R.string.document_type_imma)
                clickListener { _ ->
                    eventCallback.onDocumentTypeSelected(DocumentType.IMMATRICULATION)
                }
            })
        }

        if (state.canPickWorkingPermit) {
            add(DocumentTypePickerItemBindingModel().apply {
                id("document-type-picker-working-permit")
                textRes(R.string.document_type_working_permit)
                clickListener { _ ->
                    eventCallback.onDocumentTypeSelected(DocumentType.WORKING_PERMIT)
                }
            })
        }
    }

    /**
     * Implemented by the sheet, which turns the chosen type into a fragment result.
     */
    interface EventCallback {

        fun onDocumentTypeSelected(documentType: DocumentType)
    }
}
