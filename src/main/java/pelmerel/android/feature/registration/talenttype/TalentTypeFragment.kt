/*
 * Hosts the talent-type selection step. It inflates a recycler layout, feeds each view-model state
 * into the controller, and turns row taps into a selection on the view model plus an analytics
 * event. The proceed button is enabled only once a type is chosen, and it moves to the next step.
 * The header opens a help web page. The binding exists only between onCreateView and
 * onDestroyView, and setupClickListeners must run before navigate, which reads navController.
 */
package pelmerel.android.feature.registration.talenttype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.segment.events.TalentTypeHelpTapped
import pelmerel.android.analytics.segment.events.TalentTypeSideJobberTapped
import pelmerel.android.analytics.segment.events.TalentTypeStepProceeded
import pelmerel.android.analytics.segment.events.TalentTypeStudentTapped
import pelmerel.android.analytics.segment.sections.SignupScreen
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.navigateSafely
import pelmerel.android.feature.registration.R
import pelmerel.android.feature.registration.databinding.RegistrationRecyclerBinding
import pelmerel.android.model.service.TalentType

@AndroidEntryPoint
class TalentTypeFragment : TalentTypeHiltBase<TalentTypeController>() {

    @Inject
    lateinit var navigator: Navigator

    private var _binding: RegistrationRecyclerBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in setupClickListeners, which runs from onViewCreated before any click listener
     * that uses it.
     */
    private lateinit var navController: NavController

    private val viewModel: TalentTypeViewModel
            by fragmentViewModel()

    override fun createController(): TalentTypeController =
        TalentTypeController(::eventCallback)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackEvent(SignupScreen.TalentTypeSelectionScreen)

        setupToolbar()
        setupClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RegistrationRecyclerBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    /**
     * Runs with each state. A null talentType, as in the initial state, keeps the proceed button
     * disabled, and selecting STUDENT enables it.
     */
    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)

        binding.actionButton.isEnabled =
            state.talentType != null
    }

    private fun eventCallback(event: TalentTypeSelectionViewEvent) {
        when (event) {
            is TalentTypeSelectionViewEvent.TalentTypeSelected -> {
                // The selection goes to the view model first, which saves it and updates state, so
                // the following invalidate redraws the rows and the button.
                viewModel.selectTalentType(event.talentType)

                when (event.talentType) {
                    TalentType.STUDENT -> {
                        viewModel.trackEvent(TalentTypeStudentTapped(
                            SignupScreen.TalentTypeSelectionScreen
                        ))
                    }
                    TalentType.SIDE_JOBBER -> {
                        viewModel.trackEvent(TalentTypeSideJobberTapped(
                            SignupScreen.TalentTypeSelectionScreen
                        ))
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setupClickListeners() {
        navController = findNavController()

        with(binding) {
            actionButton.setOnClickListener {
                viewModel.trackEvent(TalentTypeStepProceeded(
                    SignupScreen.TalentTypeSelectionScreen
                ))

                // Uses the action-only direction from TalentTypeNavigation, so no arguments are
                // passed to the next step.
                navController.navigateSafely(TalentTypeNavigation.action())
            }

            headerLayout.setOnClickListener {
                viewModel.trackEvent(TalentTypeHelpTapped(
                    SignupScreen.TalentTypeSelectionScreen
                ))

                navigate(
                    AppRoute.GeneralWebView(
                        title = getString(R.string.support_title),
                        url = getString(R.string.read_more_url)
                    )
                )
            }
        }
    }

    private fun navigate(appRoute: AppRoute) {
        // Navigates only when the graph has a deep link matching the route's URI; otherwise the
        // tap does nothing beyond the tracked event.
        if (navController.graph.hasDeepLink(appRoute.uri)) {
            navController.navigate(appRoute.uri)
        }
    }

    /**
     * Sets up the toolbar with a title and back navigation.
     */
    private fun setupToolbar() {
        with(binding) {
            with(toolbar) {
                setTitle(getString(R.string.toolbar_title))
                setNavigationOnClickListener { goBack() }
            }
        }
    }
}
