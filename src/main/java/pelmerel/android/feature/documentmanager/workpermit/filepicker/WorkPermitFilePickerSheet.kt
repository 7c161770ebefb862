/*
 * Shows the file picker as a bottom sheet with one recycler driven by an Epoxy controller. The
 * view binding exists only between onCreateView and onDestroyView. onViewCreated attaches the
 * controller and builds its rows. Row taps go back through the listener, which posts a fragment
 * result and dismisses the sheet.
 */
package pelmerel.android.feature.documentmanager.workpermit.filepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pelmerel.android.feature.documentmanager.databinding.EpoxyRecyclerBinding

class WorkPermitFilePickerSheet : BottomSheetDialogFragment() {

    private var _binding: EpoxyRecyclerBinding? = null
    /**
     * Throws if it is read outside the view's lifetime.
     */
    private val binding get() = _binding!!
    private val listener by lazy { FilePickerResultListener(this) }
    private val controller = WorkPermitFilePickerController(listener)

    companion object {
        fun newInstance(): WorkPermitFilePickerSheet {
            return WorkPermitFilePickerSheet()
        }
    }

    private fun setupController() {
        binding.recyclerView.setController(controller)
        controller.requestModelBuild()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EpoxyRecyclerBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached first, while the binding can still reach the recycler.
        binding.recyclerView.setAdapter(null)
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupController()
    }
}
