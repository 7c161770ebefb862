/*
 * Shows a document's metadata as a list and reloads the document detail from the view model on
 * every resume. Loading state drives a progress bar, a retry dialog and the toolbar title. Row
 * events from the epoxy controller either open a date picker, whose chosen day goes back to the
 * view model, or ask the view model to recheck validity. Its one-time events then show an error or
 * the document dialog. Fragment results from that dialog pick a PDF, gallery images or a camera
 * scan, each handed to a holder or activity before a preview, and the scan and preview activities
 * report back through onActivityResult.
 */
package pelmerel.android.feature.documentmanager.metadata

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.geniusscansdk.core.GeniusScanSDK
import com.geniusscansdk.core.LicenseException
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.dialog.DialogArgs
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.data.source.AttachmentType
import pelmerel.android.data.source.ImageSelectionDataSource
import pelmerel.android.data.source.SelectedUriHolder
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.databinding.DocumentListBinding
import pelmerel.android.feature.documentmanager.preview.DocumentPreviewActivity
import pelmerel.android.feature.documentmanager.scanner.DocumentScanActivity
import pelmerel.android.lib.dialogs.error.ErrorDialogFragment
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.lib.filepicker.documentpicker.PdfPickContract
import pelmerel.android.lib.filepicker.imagepicker.ImagePickerContract
import pelmerel.android.model.enums.PreviewPageType

/**
 * Also acts as the listener for the retry dialog, which reaches it through setTargetFragment.
 */
@AndroidEntryPoint
class DocumentMetadataFragment :
    DocumentMetadataFragmentBase<DocumentMetadataController>(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    /**
     * Injected as Lazy, so the navigator is only built when get() is first called while showing
     * the document dialog.
     */
    @Inject
    lateinit var dialogRouter: Lazy<DialogNavigator>

    /**
     * Holds the picked gallery images so the preview activity can read them after launch; they
     * must be set before launching it.
     */
    @Inject
    lateinit var galleryImageDataSource: Lazy<ImageSelectionDataSource>

    /**
     * Holds the picked PDF URI for the PDF preview destination, set just before navigating there.
     */
    @Inject
    lateinit var pdfDataSource: Lazy<SelectedUriHolder>

    val args by navArgs<DocumentMetadataFragmentArgs>()

    // View model scoped to the navigation graph's back stack entry
    private val navigationViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore }
    )

    private val viewModel: DocumentMetadataViewModel by fragmentViewModel()

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below assumes the view
     * exists.
     */
    private var binding: DocumentListBinding? = null

    /**
     * Lazy because requireContext only works once the fragment is attached; resolving throws if
     * the theme lacks the attribute.
     */
    private val datePickerTheme: Int by lazy {
        requireContext().resolveThemeAttribute(R.attr.datePickerTheme)
    }

    // Register documentPicker launcher
    private val documentPickerLauncher = registerForActivityResult(
        PdfPickContract(),
        ::handleDocumentPickerResult
    )

    // Register imagePicker launcher
    private val imagePickerLauncher = registerForActivityResult(
        ImagePickerContract(true),
        ::handleImagePickerResult
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 200 is the request code passed to DocumentScanActivity.start and 201 the one passed to
        // DocumentPreviewActivity.launchFromFragment; any other request or result code is ignored.
        if (requestCode == 200 || requestCode == 201) {
            when (resultCode) {
                202 -> {

                    // The empty result is set before navigating up, so a listener for this key on
                    // the same fragment manager receives it.
                    setFragmentResult("result_work_permit_done", bundleOf())
                    findNavController()
                        .navigateUp()

                }

                204 -> {
                    showErrorDialog(R.string.an_error_occurred_try_again_later)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DocumentListBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy while it waits on the
        // back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the scanner and preview activities, so
        // the list is refreshed after them.
        viewModel.loadDocumentDetail()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationViewModel.hideBottomNav()
        registerFragmentResultListeners()

        setupToolbar()

        observeState()
        subscribeToEvents()
        observeOneTimeEvents()
    }

    override fun createController(): DocumentMetadataController {
        return DocumentMetadataController(requireContext())
    }

    /**
     * Only the retry dialog's id is handled; cancelling it hands off to goBack, and any other id
     * is ignored.
     */
    override fun onCancel(dialogId: String) {
        when (dialogId) {
            "retryFetchDocumentDialog" -> goBack()
        }
    }

    /**
     * Confirming the retry dialog starts the same load that onResume starts.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            "retryFetchDocumentDialog" -> viewModel.loadDocumentDetail()
        }
    }

    private fun showDatePicker(metadataKey: String) {
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTheme(datePickerTheme)
        builder.setTitleText(R.string.date_of_expiry)

        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { date ->
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.timeInMillis = date

            // Calendar.MONTH is zero-based, so January is passed as 0 and December as 11.
            viewModel.setMetadataDate(
                metadataKey,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }

        picker.show(parentFragmentManager, null)
    }


    private fun showErrorDialog(@StringRes messageResId: Int) {
        val dialog = ErrorDialogFragment.newInstance("errorDialog", messageResId)
        // The target lets the dialog call back into this fragment's onCancel or onConfirm.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    private fun showRetryDialog() {
        val dialog = ErrorRetryDialogFragment.create(
            false,
            dialogId = "retryFetchDocumentDialog"
        )
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }



    private fun showDocumentDialog() {
        dialogRouter.get().show(
            parentFragmentManager,
            DialogArgs.Hidden
        )
    }

    /**
     * Disposal is tied to the view, so each onViewCreated leaves exactly one live subscription to
     * the controller's events.
     */
    private fun subscribeToEvents() = epoxyController.eventSubject.let { observable ->
        observable.subscribe(::handleUiEvent)
            .disposeOnDestroyView()
    }

    private fun handleUiEvent(uiEvent: DocumentMetadataItem) = when (uiEvent) {
        is DocumentMetadataItem.DocumentMetadataItemClicked -> {
            showDatePicker(uiEvent.metadataKey)
        }
        DocumentMetadataItem.DocumentMetadataItemNone -> viewModel.updateValidity()
    }

    /**
     * Each listener first passes the attachment type to the view model, then starts the matching
     * picker or scanner.
     */
    private fun registerFragmentResultListeners() {
        setFragmentResultListener("result_pick_file") { _, _ ->
            try {
                viewModel.uploadDocument(AttachmentType.PDF)
                // An ActivityNotFoundException thrown while launching the PDF picker is caught and
                // shown as a toast.
                documentPickerLauncher.launch(0)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, R.string.no_file_picker_found, Toast.LENGTH_SHORT).show()
            }
        }
        setFragmentResultListener("result_pick_gallery") { _, _ ->
            viewModel.uploadDocument(AttachmentType.GALLERY_IMAGE)
            imagePickerLauncher.launch(0)
        }
        setFragmentResultListener("result_pick_camera") { _, _ ->
            viewModel.uploadDocument(AttachmentType.SCANNED_IMAGE)
            initGeniusScan()
            // The result of the scan comes back to onActivityResult with request code 200.
            DocumentScanActivity.start(this, 200)
        }
    }

    private fun initGeniusScan(){
        // A LicenseException is only logged, and the caller still goes on to start the scanner or
        // preview.
        try {
            GeniusScanSDK.init(requireContext(), getString(R.string.genius_scan_license))
        } catch (e: LicenseException) {
            Timber.e("Sdk license is not valid $e")
        }
    }

    /**
     * A multi-item result fills clipData, while a single pick may only set data, which is read
     * only when clipData gave nothing. Three picked images give three URIs, and one image without
     * clipData gives one; a null or empty result launches nothing.
     */
    private fun handleImagePickerResult(result: Intent?) {
        val images = mutableListOf<Uri>()

        result?.let { data ->

            data.clipData?.let {
                for (i in 0 until it.itemCount) {
                    images.add(it.getItemAt(i).uri)
                }
            }

            if (images.isEmpty()) {
                data.data?.let {
                    images.add(it)
                }
            }
        }

        if (images.isNotEmpty()) {
            initGeniusScan()
            galleryImageDataSource.get().setImages(images)
            DocumentPreviewActivity.launchFromFragment(
                this,
                201,
                PreviewPageType.PDF
            )
        }
    }

    private fun handleDocumentPickerResult(result: Uri?) {
        // A null URI changes nothing and stays on this screen.
        if (result != null) {
            pdfDataSource.get().setUri(result)
            findNavController().navigate(R.id.pdfPreviewFragment)
        }
    }

    private fun observeOneTimeEvents() {
        // Called only when oneTimeEvent changes. Clearing it after each value means a later event
        // of the same kind still counts as a change and is handled again.
        viewModel.onEach(DocumentMetadataViewState::oneTimeEvent) {
            when (it) {
                DocumentMetadataOneTimeEvent.None -> Unit
                DocumentMetadataOneTimeEvent.Invalid -> {
                    showErrorDialog(R.string.could_not_process_document_try_again)
                }
                DocumentMetadataOneTimeEvent.Valid -> {
                    showDocumentDialog()
                }
            }
            viewModel.clearOneTimeEvent()
        }
    }

    private fun observeState() {
        // Runs on every state change, not just request changes, so once the request has succeeded
        // each later update, such as a chosen date, calls observeToolbarTitle again and resends
        // the state to the controller.
        viewModel.onEach {
            when (it.documentDetailRequest) {
                is Loading -> showProgress()
                is Success -> {
                    hideProgress()
                    observeToolbarTitle()
                }
                is Fail -> {
                    hideProgress()
                    showRetryDialog()
                }
                else -> Unit
            }
        }
    }

    private fun observeToolbarTitle() {
        // withState reads the current state synchronously; a null document leaves the title null.
        withState(viewModel) {
            binding!!.toolbar.title = it.document?.name
            epoxyController.setData(it)
        }
    }

    private fun showProgress() {
        binding!!.progressBar.show()
    }

    private fun hideProgress() {
        binding!!.progressBar.hide()
    }

    private fun setupToolbar() {
        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    companion object {
        /**
         * The id given is a theme attribute, resolved through the context's current theme with
         * references followed to their final value. If the theme lacks it, the error carries the
         * attribute's resource name, so a theme without it fails the first time the date picker
         * opens.
         */
        private fun Context.resolveThemeAttribute(@AttrRes id: Int): Int {
            val value = TypedValue()
            if (!theme.resolveAttribute(id, value, true)) {
                throw IllegalArgumentException(resources.getResourceName(id))
            }

            return value.data
        }
    }
}
