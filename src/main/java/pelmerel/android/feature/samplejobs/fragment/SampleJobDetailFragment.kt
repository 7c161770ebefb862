/*
 * Shows a sample job offer passed in through navigation arguments. The header views are filled
 * straight from the offer, and the offer together with the login flag goes to
 * SampleJobDetailController as SampleJobDetailData. The controller reports user actions back
 * through ControllerEventListener, which logs analytics and navigates. The login flag picks both
 * the screen-view tracking event and the route: logged-in users go to the onboarding screen held
 * in the activity-scoped OnboardingViewModel state, while others go to the splash destination and
 * the activity is finished. The binding exists only between onCreateView and onDestroyView.
 */
package pelmerel.android.feature.samplejobs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.onboarding.OnboardingScreen
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.event.funnel.signup.samplejobs.SampleJobDetailsOnbClickEvent
import pelmerel.android.analytics.event.funnel.signup.samplejobs.SignSampleJobsEvent
import pelmerel.android.analytics.segment.events.SampleJobDetailsOnboardingEntryPointTapped
import pelmerel.android.analytics.segment.events.SampleJobDetailsSignupEntryPointTapped
import pelmerel.android.analytics.segment.sections.OnboardingScreen as SegmentOnboardingScreen
import pelmerel.android.analytics.segment.sections.SignupScreen
import pelmerel.android.arch.navigation.NavDestination
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.common.utils.MoneyFormatter
import pelmerel.android.feature.samplejobs.SampleJobDrawableRes
import pelmerel.android.feature.samplejobs.SampleJobStringRes
import pelmerel.android.feature.samplejobs.controller.SampleJobDetailController
import pelmerel.android.feature.samplejobs.databinding.MotionSampleJobsBinding
import pelmerel.android.feature.samplejobs.state.SampleJobEffect
import pelmerel.android.feature.samplejobs.viewmodel.OnboardingViewModel
import pelmerel.android.model.service.Offer

@AndroidEntryPoint
class SampleJobDetailFragment : SampleJobDetailHiltBase<SampleJobDetailController>() {

    @Inject
    lateinit var router: Navigator

    /**
     * Backing field for the view binding; it is null outside the view lifecycle so the fragment
     * holds no reference to a destroyed view hierarchy.
     */
    private var _binding: MotionSampleJobsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because of the non-null
     * assertion.
     */
    private val binding get() = _binding!!

    val args: SampleJobDetailFragmentArgs by navArgs()

    /**
     * Scoped to the hosting activity, so its state, including the onboarding screen to open,
     * belongs to the activity rather than to this fragment.
     */
    private val viewModel by activityViewModel(OnboardingViewModel::class)

    /**
     * Built on first access and the same listener instance returned on every later access.
     */
    private val controllerEventListenerLazy = lazy { ControllerEventListener(this) }

    /**
     * Uses requireContext, so this must only run while the fragment is attached.
     */
    override fun createController() = SampleJobDetailController(requireContext(), controllerEventListenerLazy.value)

    /**
     * Recomputed from args on each read: logged-in maps to the onboarding screen event, otherwise
     * the sign-up screen event.
     */
    override val trackingEvent: ViewEvent
        get() = when (args.isLoggedIn) {
            true -> OnboardingScreen.SampleJobsDetailsOnboardingScreen
            false -> SignUpScreen.SampleJobsDetails
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MotionSampleJobsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super, so any later binding access throws instead of touching the old
        // view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, when the view and binding already exist.
        bindData()
    }

    private fun bindData() {
        // The header is filled directly here, while the rest of the screen is built by the
        // controller from setData.
        this.bindOffer(args.offer)
        val data = SampleJobDetailData(args.offer, args.isLoggedIn)
        controller.setData(data)
    }

    private fun bindOffer(offer: Offer) {
        val headerBinding = binding.jobHeader
        headerBinding.divider.setBackgroundResource(SampleJobDrawableRes.OFFER_HEADER)
        headerBinding.locationView.text = offer.title
        headerBinding.durationView.text = offer.title
        // A null total is replaced through orEmpty before formatting instead of being skipped.
        headerBinding.statusView.text = MoneyFormatter.formatMoney(offer.earningTotal.orEmpty())
        // Hourly earnings are formatted first and then inserted as the argument of the
        // EARNING_HOURLY string resource.
        headerBinding.subtitleView.text = getString(
            SampleJobStringRes.EARNING_HOURLY,
            MoneyFormatter.formatMoney(offer.earningHourly)
        )
        // The header icon acts as a back button.
        headerBinding.iconView.setOnClickListener { goBack() }
    }

    /**
     * Keeps a strong reference to the fragment and reads its args, tracking manager, router and
     * view model, so events must arrive while the fragment is attached, since requireActivity
     * throws otherwise.
     */
    class ControllerEventListener(private val fragment: SampleJobDetailFragment) :
        SampleJobDetailController.EventCallback {

        override fun onEvent(event: SampleJobEffect) {
            // Only SampleJobEffect.Empty triggers anything; the isLoggedIn branch chooses between
            // the onboarding and sign-up flows.
            when (event) {
                is SampleJobEffect.Empty -> when (fragment.args.isLoggedIn) {
                    true -> {
                        // Logs one event to each tracking family, each naming the source screen.
                        fragment.trackingManager.logEvent(
                            SampleJobDetailsOnbClickEvent(
                                OnboardingScreen.SampleJobsDetailsOnboardingScreen
                            )
                        )

                        fragment.trackingManager.logEvent(
                            SampleJobDetailsOnboardingEntryPointTapped(
                                SegmentOnboardingScreen.OnboardingSampleJobFeedDetailsScreen
                            )
                        )

                        // withState reads the current view model state synchronously to get the
                        // onboarding destination.
                        withState(fragment.viewModel) {
                            fragment.router.navigateToScreen(fragment.requireActivity(), it.onBoardingScreen)
                        }
                    }
                    false -> {
                        // Three events are logged in order before leaving: sample jobs sign-up,
                        // entry point tapped, then sign-up started.
                        fragment.trackingManager.logEvent(SignSampleJobsEvent(SignUpScreen.SampleJobsDetails))
                        fragment.trackingManager.logEvent(SampleJobDetailsSignupEntryPointTapped(SignupScreen.SampleJobScreen))
                        fragment.trackingManager.logEvent(BaseEvent.DefaultParamsEvent.SignupStartedEvent)
                        // Navigation starts before finish, while requireActivity still has an
                        // activity to return.
                        fragment.router.navigate(fragment.requireActivity(), NavDestination.Splash)
                        fragment.activity?.finish()
                    }
                }
            }
        }
    }
}
