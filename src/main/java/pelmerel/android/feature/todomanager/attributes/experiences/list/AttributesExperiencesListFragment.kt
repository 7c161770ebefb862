/*
 * Shows a list of experience attributes, turns list clicks into view-model calls and tracking
 * events, and reacts to view-model state. The Epoxy controller's eventSubject feeds ListEvent
 * values into handleEvent. Mavericks then calls invalidate, and StateObserver pushes each state
 * into the controller, drives the progress bar from postNoExperienceRequest and acts on
 * oneTimeEvent before calling onDismissEvent. The view binding is only valid between onCreateView
 * and onDestroyView.
 */
package pelmerel.android.feature.todomanager.attributes.experiences.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.todos.attributes.AttributesScreen
import pelmerel.android.analytics.event.funnel.todos.attributes.experiences.ExpListMoreClick
import pelmerel.android.analytics.event.funnel.todos.attributes.experiences.ExpListNextClick
import pelmerel.android.analytics.event.funnel.todos.attributes.experiences.ExpListNoExpClick
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.feature.commons.dialogs.InfoDialog
import pelmerel.android.feature.todomanager.PayrollStrings
import pelmerel.android.feature.todomanager.attributes.delegator.AttributeRouterDelegator
import pelmerel.android.feature.todomanager.attributes.navigation.AttributeNavigator
import pelmerel.android.feature.todomanager.attributes.navigation.ExperiencesPageResolver
import pelmerel.android.feature.todomanager.databinding.ProgressRecyclerBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.service.attributes.AttributePageFlow

@AndroidEntryPoint
internal class AttributesExperiencesListFragment : AttributesExperiencesListFragmentBase<AttributesExperiencesListController>(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    /**
     * Scoped to this fragment by Mavericks; each state change it emits leads to invalidate.
     */
    private val viewModel: AttributesExperiencesListViewModel by fragmentViewModel()
    /**
     * The index is passed as currentPageIndex when the no-experience request finishes, so the
     * delegator can choose the following page.
     */
    val args by navArgs<AttributesExperiencesListFragmentArgs>()

    @Inject
    lateinit var experiencesRouter: ExperiencesPageResolver

    @Inject
    lateinit var attributesRouterDelegator: AttributeRouterDelegator

    override val trackingEvent: ViewEvent
        get() = AttributesScreen.ExpList

    private var _binding: ProgressRecyclerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is nulled there.
     */
    private val binding: ProgressRecyclerBinding
        get() = _binding!!
    /**
     * Compared by identity, so re-rendering the same Fail does not show the dialog again, but a
     * new Fail object shows it once more.
     */
    private var shownFailure: Fail<*>? = null

    override fun createController() = AttributesExperiencesListController(requireContext())

    /**
     * The subscription is disposed on destroy view, so each new view subscribes again from
     * onViewCreated.
     */
    private fun observeEvents() {
        epoxyController.eventSubject
                .subscribe { event -> handleEvent(event) }
                .disposeOnDestroyView()
    }

    /**
     * The when is exhaustive over the sealed ListEvent, so adding a subtype forces a branch here.
     */
    private fun handleEvent(event: ListEvent) {
        when (event) {
            is ListEvent.AttributeClicked -> viewModel.toggleAttribute(event.attributeKey)
            ListEvent.AddClicked -> {
                trackingManager.track(ExpListNextClick(screen = AttributesScreen.ExpList))
                viewModel.onContinueClicked()
            }
            // RetryClicked posts the no-experience request and is tracked as a no-experience
            // click.
            ListEvent.RetryClicked -> {
                trackingManager.track(ExpListNoExpClick(screen = AttributesScreen.ExpList))
                viewModel.postNoExperience()
            }
            ListEvent.MoreInfoClicked -> {
                trackingManager.track(ExpListMoreClick(screen = AttributesScreen.ExpList))
                showMoreDialog()
            }
        }
    }

    private fun navigateUp(view: View) {
        requireNavigationFragment().findNavController().navigateUp()
    }

    private fun showMoreDialog() {
        showDialog(InfoDialog.FACTORY.create(getString(PayrollStrings.moreDialogTitle), getString(PayrollStrings.moreDialogText)))
    }

    /**
     * The dialog gets this fragment as its target, and onConfirm matches the same dialog id.
     */
    private fun showRetryDialog() {
        val dialog = ErrorRetryDialogFragment.create(dialogId = ATTRIBUTE_NO_EXPERIENCE_RETRY, messageRes = PayrollStrings.noExperienceMessage)
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ProgressRecyclerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Options are reloaded on every resume, including when returning from later pages.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadAttributeOptions()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        bindToolbar()
        viewModel.trackScreenExit()
    }

    /**
     * Only the no-experience retry dialog re-posts the request; other ids are ignored.
     */
    override fun onConfirm(dialogId: String) {
        if (dialogId == ATTRIBUTE_NO_EXPERIENCE_RETRY) {
            viewModel.postNoExperience()
        }
    }

    /**
     * Reads the current state once and renders it through a fresh StateObserver.
     */
    override fun invalidate() = withState(viewModel, StateObserver())

    private inner class StateObserver: (AttributesExperiencesListViewState) -> Unit{
        override fun invoke(state: AttributesExperiencesListViewState) {
            handleResult(state)
        }

        private fun handleResult(state: AttributesExperiencesListViewState){
            epoxyController.setData(state)

            // Loading shows the spinner, and Fail hides it and may show the retry dialog. Every
            // other request state only hides it.
            with(state.postNoExperienceRequest) {
                when (this) {
                    is Loading -> binding.progressBar.show()
                    is Fail -> {
                        binding.progressBar.hide()
                        if (this !== shownFailure) {
                            shownFailure = this
                            showRetryDialog()
                        }
                    }
                    else -> binding.progressBar.hide()
                }
            }
            // onDismissEvent runs after every render, including Idle, so each event is acted on
            // from a single state.
            when (state.oneTimeEvent) {
                OneTimeEvent.Idle -> {
                }
                OneTimeEvent.NavigateNext -> {
                    // Throws if the resolver returns no first page.
                    val nextPage = experiencesRouter.getFirstPage()!!
                    AttributeNavigator.navigateToExperiencePage(fragment = this@AttributesExperiencesListFragment, attributePage = nextPage)
                }
                OneTimeEvent.ExperienceRequestDone -> {
                    // Navigation goes through the grandparent host fragment, with the ATTRIBUTES
                    // flow.
                    attributesRouterDelegator.navigateToPage(currentFragment = requireNavigationFragment(), currentPageIndex = args.index, pageFlow = AttributePageFlow.ATTRIBUTES)
                }
            }
            viewModel.onDismissEvent()
        }
    }

    // The navigation host is the grandparent of this fragment.
    private fun requireNavigationFragment(): Fragment = requireParentFragment().requireParentFragment()

    /**
     * The toolbar back button navigates up on the host fragment's nav controller, not on this
     * fragment's own.
     */
    private fun bindToolbar() {
        binding.toolbar.setNavigationOnClickListener { view -> navigateUp(view) }
    }

    companion object {
        /**
         * Shared by showRetryDialog and onConfirm to recognise the retry dialog.
         */
        private const val ATTRIBUTE_NO_EXPERIENCE_RETRY = "retry_no_experience"
    }
}
