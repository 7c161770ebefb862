/*
 * Shows the intro screen of the work permit flow from the view model's config and routes the user
 * onward. onViewCreated reads the state once to set texts and images, then wires the button and
 * the result listeners. invalidate does nothing, so later state changes are not drawn. A None
 * config sends the user back to the flow start. The button opens a dialog for Zusatzblatt and
 * otherwise navigates straight on, and results posted under the camera, gallery or file keys lead
 * to the camera or instructions screens.
 */
package pelmerel.android.feature.documentmanager.workpermit.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.navigation.dialog.DialogArgs
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.feature.documentmanager.DocumentManagerNavIds
import pelmerel.android.feature.documentmanager.databinding.DocumentHeaderBinding
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

@AndroidEntryPoint
class WorkPermitIntroFragment : WorkPermitIntroFragmentBase() {

    private val viewModel: WorkPermitIntroViewModel by fragmentViewModel()

    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so the fragment does
     * not hold the destroyed view tree.
     */
    private var _binding: DocumentHeaderBinding? = null

    private val binding
        get() = requireBinding()

    @Inject
    lateinit var dialogRouter: Lazy<DialogNavigator>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DocumentHeaderBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupToolbar()
        observeState()
        observeButton()
        registerResultListeners()
    }

    private fun restartFlow() {
        val error = "It wasn't possible to identify the work permit type. Restarting the flow."
        Timber.e(error)
        // Pops back to the flow start but keeps that destination, because inclusive is false, so
        // the flow begins again there.
        findNavController().popBackStack(DocumentManagerNavIds.workPermitFlowStart, false)
    }

    private fun observeState() = withState(viewModel) { state ->
        if (state.config == WorkPermitIntroConfig.None) {
            restartFlow()
            return@withState
        }
        binding.toolbar.title = getString(state.config.title)
        binding.subtitle.text = getString(state.config.subtitle)
        binding.button.text = getString(state.config.buttonNext)

        // The info text may be 0, as for Zusatzblatt, and is then hidden rather than passed to
        // getString, which throws for 0.
        binding.title.setTextOrHide(state.config.infoText)

        binding.image.setImageDrawable(ContextCompat.getDrawable(requireContext(), state.config.frontImage))
        binding.icon.setImageDrawable(ContextCompat.getDrawable((requireContext()), state.config.backImage))
    }

    private fun registerResultListeners() {
        // These listeners sit on the parent fragment manager and ignore the bundle, so only the
        // key picks the destination: gallery passes GALLERY_PHOTO and file passes PDF.
        setFragmentResultListener("result_pick_camera") { _, _ ->
            findNavController().navigate(WorkPermitIntroNavigation.toCameraResult())
        }
        setFragmentResultListener("result_pick_gallery") { _, _ ->
            findNavController().navigate(WorkPermitIntroNavigation.toInstructions(WorkPermitFileType.GALLERY_PHOTO))
        }
        setFragmentResultListener("result_pick_file") { _, _ ->
            findNavController().navigate(WorkPermitIntroNavigation.toInstructions(WorkPermitFileType.PDF))
        }
    }

    private fun showDialog() {
        dialogRouter.get().show(parentFragmentManager, DialogArgs.Dismissed)
    }

    /**
     * For null or 0 the view is hidden; otherwise the fragment's getText supplies the resource
     * text as a CharSequence, which keeps any styling.
     */
    private fun TextView.setTextOrHide(@StringRes stringRes: Int?) {
        when (stringRes) {
            null -> hide()
            0 -> hide()
            else -> setText(getText(stringRes))
        }
    }

    private fun setupToolbar() = binding.toolbar.setNavigationOnClickListener {
        findNavController().popBackStack()
    }

    /**
     * The state is captured when the listener is set, so every click uses the type known at view
     * creation.
     */
    private fun observeButton() = withState(viewModel) { state ->
        binding.button.setOnClickListener {
            if (state.isZusatzblatt) {
                showDialog()
            } else {
                findNavController().navigate(WorkPermitIntroNavigation.toNext())
            }
        }
    }

    override val trackingEvent get() = viewModel.trackingEvent()

    private fun requireBinding() = _binding!!

    /**
     * Left empty, so state changes after onViewCreated are not shown.
     */
    override fun invalidate() {
        // nothing
    }

    companion object
}
