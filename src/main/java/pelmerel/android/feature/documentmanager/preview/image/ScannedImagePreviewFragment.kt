/*
 * Shows the scanned image held by ScannedImagePreviewViewModel and offers three actions. The first
 * image discards the scan and closes the activity, the third discards it and navigates to the
 * retake destination, and the second closes without discarding. Each resume asks the view model to
 * load the bitmap, and invalidate draws it whenever the state holds one.
 */
package pelmerel.android.feature.documentmanager.preview.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.feature.documentmanager.DocumentManagerNavIds
import pelmerel.android.feature.documentmanager.databinding.DocumentIconsBinding
import pelmerel.android.feature.documentmanager.preview.PreviewBackHandler

@AndroidEntryPoint
class ScannedImagePreviewFragment  : HiltScannedImagePreviewFragment(), PreviewBackHandler {

    private val viewModel: ScannedImagePreviewViewModel by fragmentViewModel()

    private var binding: DocumentIconsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and it throws outside that window because
     * the field is null.
     */
    private val requireBinding: DocumentIconsBinding get() = binding!!

    private fun bindClickListeners() {
        requireBinding.firstImage.setOnClickListener {
            onCancelClicked(it)
        }
        requireBinding.thirdImage.setOnClickListener {
            onRetakeClicked(it)
        }
        requireBinding.secondImage.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onCancelClicked(view: View?) {
        // The scan is discarded before the activity finishes, so the discard runs before the
        // screen goes away.
        viewModel.discardScannedImage()
        finishActivity()
    }

    private fun onRetakeClicked(view: View?) {
        viewModel.discardScannedImage()
        findNavController().navigate(DocumentManagerNavIds.retakeScan)
    }

    private fun onCloseClicked(view: View?) {
        finishActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DocumentIconsBinding.inflate(inflater)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Clearing the field drops the destroyed view hierarchy, and any later use of
        // requireBinding throws.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, and once a bitmap is cached in state the view model reuses it
        // instead of decoding again.
        viewModel.loadBitmap()
    }

    override fun invalidate() {
        // Mavericks calls invalidate on state changes, and nothing is drawn while imageBitmap is
        // still null.
        withState(viewModel) { state ->
            state.imageBitmap?.let { bitmap ->
                requireBinding.fourthImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                requireBinding.fourthImage.setImageBitmap(bitmap)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    /**
     * Always reports false, and the activity continues with its default back handling after
     * calling it.
     */
    override fun prepareForBack(): Boolean = false
}
