/*
 * Base screen for a job feed that shows a pull-to-refresh list and reloads the view model on
 * resume, on swipe and on error retry. Subclasses supply the Epoxy controller, and its event
 * stream feeds handleEvent. View model state reaches observeState, which acts only on finished
 * requests: it stops the progress indicators, then either hands the state to the controller or
 * shows a retry dialog.
 */
package pelmerel.android.feature.feed.job.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.mvrx.RecyclerIdEpoxyFragment
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.arguments.JobDetailOrigin
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.RefreshListBinding

abstract class JobFeedFragment<ControllerT : JobFeedController> :
    RecyclerIdEpoxyFragment<ControllerT>() {

    protected val jobFeedViewModel: JobFeedViewModel by fragmentViewModel()

    private var binding: RefreshListBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because binding is
     * cleared there.
     */
    private val bindingGet get() = binding!!

    @Inject
    lateinit var router: Navigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding.inflate(inflater)
        return bindingGet.root
    }

    override fun onDestroyView() {
        // Detach the listener before dropping the binding so the layout no longer holds a lambda
        // capturing this fragment.
        bindingGet.refreshLayout.setOnRefreshListener(null)
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Reload from offset 0 on each resume; a call made while a request is still loading is
        // ignored by the view model.
        jobFeedViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeToEvents()
        observeState()
        bindingGet.refreshLayout.setOnRefreshListener { onRefreshRequested() }
    }

    private fun hideProgress() {
        bindingGet.progressBar.hide()
    }

    private fun onRefreshRequested() {
        jobFeedViewModel.refresh()
    }

    private fun showErrorDialog() {
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.errorDialogTitle)
                .setMessage(R.string.errorDialogMessage)
                .setPositiveButton(R.string.errorDialogRetry) { di, i -> retry(di, i) }
                .show()
    }

    private fun retry(di: DialogInterface, i: Int) {
        // The progress bar was hidden when the failure arrived, so show it again for the retried
        // request.
        bindingGet.progressBar.show()
        jobFeedViewModel.refresh()
    }

    //region === Events ===================================================================

    private fun subscribeToEvents() {
        // Bound to the view's lifetime through disposeOnDestroyView, so each new view subscribes
        // afresh in onViewCreated.
        epoxyController.eventSubject
            .subscribe { handleEvent(it) }
            .disposeOnDestroyView()
    }

    protected open fun handleEvent(event: JobFeedEvent) {
        when (event) {
            JobFeedEvent.LoadMore -> jobFeedViewModel.loadMore()

            is JobFeedEvent.ShowJobDetail -> router.navigateTo(requireActivity(), AppRoute.JobDetail(jobId = event.jobId, origin = JobDetailOrigin.JOB_FEED))

            is JobFeedEvent.Close -> router.navigateTo(requireActivity(), AppRoute.OffersRoute)

            else -> onUnhandledEvent(event)
        }
    }

    /**
     * By default the event is ignored, which in the base handleEvent includes
     * ShowAlternativeJobsClicked.
     */
    protected open fun onUnhandledEvent(event: JobFeedEvent) = Unit

    //endregion

    //region === ViewModel ================================================================

    protected open fun observeState() {
        jobFeedViewModel.subscribe {
            // Only react once the request has finished
            if (it.jobFeedRequest.complete) {
                when (it.jobFeedRequest) {
                    is Success -> {
                        hideProgress()
                        bindingGet.refreshLayout.isRefreshing = false
                        // Passes the whole state, so the controller can use jobFeed, canLoadMore
                        // and showEmptyState together.
                        epoxyController.setData(it)
                    }
                    is Fail -> {
                        hideProgress()
                        bindingGet.refreshLayout.isRefreshing = false
                        // setData is skipped, so the previous list stays on screen; the dialog's
                        // retry repeats the refresh from offset 0.
                        showErrorDialog()
                    }
                    else -> Unit
                }
            }
        }
    }

    //endregion
}
