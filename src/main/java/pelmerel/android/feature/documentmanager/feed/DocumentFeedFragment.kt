/*
 * Shows the user's documents in a two-tab pager and turns three view-model requests into UI:
 * fetching the list, creating a document request, and deleting a document. Loading shows the
 * progress bar, failure opens a retry dialog, and success builds or refreshes the tabs, navigates,
 * or refetches. onViewCreated hides the bottom navigation, sets up the toolbar and the
 * "documentType" result listener, then subscribes. onResume fetches every time the fragment
 * resumes. The pager is built on the first successful fetch, and later successes only ask child
 * fragments to refresh.
 */
package pelmerel.android.feature.documentmanager.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.documentmanager.StringResourceIds
import pelmerel.android.feature.documentmanager.databinding.TabbedPagerBinding
import pelmerel.android.feature.documentmanager.feed.picker.DocumentTypePickerBottomSheet
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.enums.DocumentType

@AndroidEntryPoint
class DocumentFeedFragment : DocumentFeedFragmentBase(), MavericksView,
    ErrorRetryDialogFragment.ErrorRetryDialogListener {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: TabbedPagerBinding? = null
    /**
     * Kept so setupTabs builds the pager only once per view. It is nulled in onDestroyView so a
     * recreated view gets a new adapter.
     */
    private var feedAdapter: DocumentFeedPagerAdapter? = null

    private val viewModel: DocumentFeedViewModel by fragmentViewModel()

    // ViewModel scoped to the navigation graph's ViewModelStore.
    private val navigationViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore },
        factoryProducer = null
    )

    /**
     * Throws IllegalStateException when called while binding is null.
     */
    private fun getBinding() = checkNotNull(binding)

    override val trackingEvent: ViewEvent
        get() = ProfileScreen.MyProfileDocumentManagerScreen

    /**
     * No-op because rendering is driven by the onEach subscriptions, not by invalidate.
     */
    override fun invalidate() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TabbedPagerBinding.inflate(inflater)
        return getBinding().root
    }

    override fun onDestroyView() {
        // Both view-owned references are dropped before super so nothing keeps the destroyed view
        // alive.
        feedAdapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a detail or delete flow reloads the list.
        viewModel.fetchDocuments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationViewModel.hideBottomNav()
        setupToolbar()
        setupFragmentResultListener()
        subscribeToViewModel()
    }

    private fun setupToolbar() {
        getBinding().toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun setupTabs() {
        // Guards against a second adapter and mediator when a later fetch succeeds while the same
        // view exists.
        if (feedAdapter == null) {
            feedAdapter = DocumentFeedPagerAdapter(this)

            getBinding().apply {
                viewPager.adapter = feedAdapter
                val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = getString(
                        when (position) {
                            // Position 0 gets the first title and position 1 gets the second,
                            // matching the two tabs.
                            0 -> StringResourceIds.firstTabTitle
                            1 -> StringResourceIds.secondTabTitle
                            else -> 0
                        }
                    )
                }
                // Attaching links tab selection to pager paging, and it happens once per adapter.
                tabLayoutMediator.attach()
            }
        }

        // Every attached child that implements DocumentRefreshListener reloads. On the first setup
        // this list may still be empty because the pager has not added its pages yet.
        childFragmentManager.fragments.forEach { frag ->
            (frag as? DocumentRefreshListener)?.onRefresh()
        }
    }

    private fun subscribeToViewModel() {
        // Each request is observed on its own property. Loading shows progress, Success and Fail
        // hide it, and any other state, such as uninitialized, is ignored.
        viewModel.onEach(DocumentFeedViewState::documentFeedRequests) { request ->
            when (request) {
                is Success -> {
                    hideProgress()
                    setupTabs()
                }
                is Fail -> {
                    hideProgress()
                    showRetryDialog("retryFetchDocuments")
                }
                is Loading -> showProgress()
                else -> Unit
            }
        }

        viewModel.onEach(DocumentFeedViewState::requestDocumentRequest) { request ->
            when (request) {
                is Success -> {
                    hideProgress()
                    // The state passed in is unused; the document comes from the Success value
                    // through request().
                    withState(viewModel) { _ ->
                        val document = request()
                        // Working permits need the URL for type selection, while every other type
                        // opens the metadata screen by id only.
                        if (document.type == DocumentType.WORKING_PERMIT) {
                            openWorkingPermit(document.id, document.url)
                        } else {
                            openDocumentDetail(document.id)
                        }
                    }
                    // Resets the request so this handled Success does not navigate again on a
                    // later emission of the same state.
                    viewModel.clearCreateDocumentRequestState()
                }
                is Fail -> {
                    hideProgress()
                    showRetryDialog("retryRequestDocument")
                }
                is Loading -> showProgress()
                else -> Unit
            }
        }

        viewModel.onEach(DocumentFeedViewState::deleteDocumentRequest) { request ->
            when (request) {
                is Success -> {
                    hideProgress()
                    // The delete state is cleared first, then the list is refetched so the removed
                    // document drops out of the tabs.
                    viewModel.clearDeleteDocumentState()
                    viewModel.fetchDocuments()
                }
                is Fail -> {
                    hideProgress()
                    showRetryDialog("retryDeleteDocument")
                }
                is Loading -> showProgress()
                else -> Unit
            }
        }
    }

    /**
     * The ids must match the strings passed to showRetryDialog. An unknown id does nothing.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            "retryFetchDocuments" -> viewModel.fetchDocuments()
            "retryRequestDocument" -> viewModel.createDocumentRequestForSelectedType()
            "retryDeleteDocument" -> viewModel.deleteSelectedDocument()
        }
    }

    private fun showRetryDialog(dialogId: String) {
        // The dialog targets this fragment, which implements the dialog's listener interface, so
        // the confirm action comes back to onConfirm with the given id.
        showDialog(ErrorRetryDialogFragment.create(false, dialogId = dialogId).apply {
            setTargetFragment(this@DocumentFeedFragment, 0)
        })
    }

    private fun showProgress() {
        getBinding().progressBar.show()
    }

    private fun hideProgress() {
        getBinding().progressBar.hide()
    }

    fun openDocumentDetail(documentId: String) {
        val action = DocumentFeedFragmentDirections.actionToDocumentMetadata(documentId)
        findNavController().navigate(action)
    }

    fun openWorkingPermit(documentId: String, documentUrl: String) {
        val action = DocumentFeedFragmentDirections.actionToWorkPermitTypeSelection(documentId, documentUrl)
        findNavController().navigate(action)
    }

    fun onDocumentTypeSelected(documentType: DocumentType) {
        viewModel.createDocumentRequest(documentType)
    }

    private fun setupFragmentResultListener() {
        // The result bundle must hold a DocumentType under "selectedDocumentType". The non-safe
        // cast throws if the value is missing or of another type.
        setFragmentResultListener("documentType") { _, resultBundle ->
            val selectedType = resultBundle.get("selectedDocumentType") as DocumentType
            // The click is tracked before the create request is started.
            viewModel.trackNewDocumentClick(selectedType)
            onDocumentTypeSelected(selectedType)
        }
    }

    /**
     * Nothing is shown while pickerState is null. Otherwise the sheet is shown on the parent
     * fragment manager with no tag.
     */
    fun showDocumentPicker() = withState(viewModel) { state ->
        state.pickerState?.let { pickerState ->
            DocumentTypePickerBottomSheet
                .newInstance(pickerState)
                .show(parentFragmentManager, null)
        }
    }

    fun showDeleteConfirmation(documentId: String) {
        // Confirming deletes the given document, and cancel only dismisses the dialog.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(StringResourceIds.deleteDialogTitle)
            .setMessage(StringResourceIds.deleteDialogMessage)
            .setPositiveButton(StringResourceIds.deleteDialogConfirm) { _, _ ->
                viewModel.deleteDocument(documentId)
            }
            .setNegativeButton(StringResourceIds.deleteDialogCancel) { _, _ ->
                // no-op
            }
            .show()
    }

    companion object
}
