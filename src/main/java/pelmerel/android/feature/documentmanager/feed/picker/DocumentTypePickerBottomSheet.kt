/*
 * Shows a bottom sheet listing the document types the user may pick and reports the choice to the
 * fragment that opened it. newInstance stores the two flags in the arguments, and onViewCreated
 * hands them to an Epoxy controller, which builds one row per allowed type. A tapped row calls
 * eventCallback, which posts the type under the result key "documentType" and closes the sheet.
 */
package pelmerel.android.feature.documentmanager.feed.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pelmerel.android.feature.documentmanager.databinding.EpoxyListBinding
import pelmerel.android.model.enums.DocumentType

class DocumentTypePickerBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading binding before that throws.
     */
    private var _binding: EpoxyListBinding? = null
    /**
     * Read from the arguments that newInstance sets, so a recreated fragment shows the same rows.
     */
    private val state: DocumentTypePickerBottomSheetState?
        get() = arguments?.let {
            // A missing key reads as false, which hides that row.
            DocumentTypePickerBottomSheetState(it.getBoolean("canPickImma"), it.getBoolean("canPickWorkingPermit"))
        }

    private val eventCallback = object : DocumentTypePickerBottomSheetController.EventCallback {

        override fun onDocumentTypeSelected(documentType: DocumentType) {
            // The opener must listen on this key. The enum is stored under selectedDocumentType as
            // a Serializable value.
            setFragmentResult("documentType", bundleOf(
                    "selectedDocumentType" to documentType
            ))
            dismiss()
        }
    }

    /**
     * Created together with the fragment, so the same controller is reused if the view is created
     * again.
     */
    private var controller = DocumentTypePickerBottomSheetController(eventCallback)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = EpoxyListBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindController()
    }

    private fun bindController() {
        binding.recyclerView.setController(controller)

        // A null state, when no arguments were set, leaves the list empty.
        controller.setData(state)
    }

    //region Helpers
    private val binding get() = _binding!!
    //endregion

    //region Statics
    companion object {

        /**
         * Use this instead of passing the flags another way: fragment arguments are restored when
         * the system recreates the fragment.
         */
        fun newInstance(state: DocumentTypePickerBottomSheetState): DocumentTypePickerBottomSheet {
            val fragment = DocumentTypePickerBottomSheet()
            fragment.arguments = bundleOf(
                    "canPickImma" to state.canPickImma,
                    "canPickWorkingPermit" to state.canPickWorkingPermit
            )
            return fragment
        }
    }
    //endregion
}
