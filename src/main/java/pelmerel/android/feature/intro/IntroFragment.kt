/*
 * Shows the intro pager and its three buttons, and sends analytics events for page views and
 * button taps. onViewCreated first builds the pager from IntroViewPagerController, then wires the
 * listeners. Each button tracks its events under the Hidden screen and then navigates through the
 * injected Navigator. Tapping the slide area flips the language in IntroViewPagerViewModel and
 * restarts the host activity from its own intent.
 */
package pelmerel.android.feature.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.signup.LoginClickedEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpClickedEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.event.funnel.signup.samplejobs.GuestExploreClickEvent
import pelmerel.android.analytics.segment.events.SignupStarted
import pelmerel.android.analytics.segment.sections.SignupScreen
import pelmerel.android.arch.navigation.NavDestination
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.intro.ScreenVariation.FirstScreen
import pelmerel.android.feature.intro.ScreenVariation.FourthScreen
import pelmerel.android.feature.intro.ScreenVariation.Hidden
import pelmerel.android.feature.intro.ScreenVariation.SecondScreen
import pelmerel.android.feature.intro.ScreenVariation.ThirdScreen
import pelmerel.android.feature.intro.databinding.IntroPagerBinding
import pelmerel.android.feature.intro.utils.HorizontalSpacingDecoration

@AndroidEntryPoint
class IntroViewPagerFragment : HiltIntroFragment() {

    @Inject
    lateinit var navigationRouter: Navigator

    private val viewModel: IntroViewPagerViewModel by fragmentViewModel()
    private var _binding: IntroPagerBinding? = null
    /**
     * Valid only once onCreateView has set _binding; reading it while _binding is null throws
     * NullPointerException through the !! operator.
     */
    private val binding get() = _binding!!
    private lateinit var introViewPagerController: IntroViewPagerController

    /**
     * State is never rendered here, so Mavericks invalidation has nothing to redraw.
     */
    override fun invalidate() {}

    /**
     * Same screen value as FirstScreen.screen, the page shown at position 0.
     */
    override val trackingEvent: ViewEvent
        get() = SignUpScreen.SignUpIntroGetRealJobOffers

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = IntroPagerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupClickListeners()
    }

    /**
     * Bound to thirdButton; the login click is attributed to the Hidden SignUpOrLogin screen
     * rather than the visible page, then the user goes to Messages.
     */
    private fun onSkipClicked() {
        trackingManager.track(
            LoginClickedEvent(
                screen = Hidden.screen
            )
        )
        navigationRouter.navigate(requireActivity(), NavDestination.Messages)
    }

    /**
     * Bound to secondButton; it records three events, one click event and two signup-started
     * events, before navigating to Splash.
     */
    private fun onSignUpClicked() {
        trackingManager.track(SignUpClickedEvent(screen = Hidden.screen))
        trackingManager.track(
            SignupStarted(
                screen = SignupScreen.IntroScreen
            )
        )
        trackingManager.track(
            BaseEvent.DefaultParamsEvent.SignupStartedEvent
        )
        navigationRouter.navigate(requireActivity(), NavDestination.Splash)
    }

    private fun setupClickListeners() {
        binding.thirdButton.setOnClickListener {
            onSkipClicked()
        }

        binding.secondButton.setOnClickListener {
            onSignUpClicked()
        }

        // The guest explore click is also tagged with the Hidden screen, whichever page is
        // showing.
        binding.firstButton.setOnClickListener {
            trackingManager.track(GuestExploreClickEvent(screen = Hidden.screen))
            navigationRouter.navigate(requireActivity(), NavDestination.Settings)
        }

        // Restarts the activity by starting its current intent and finishing it, and the fade
        // override replaces the default transition.
        binding.slideBinding.root.setOnClickListener {
            viewModel.toggleLanguage()
            requireActivity().apply {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun setupViewPager() {
        // A new controller is made for each view; requestModelBuild runs buildModels, which fills
        // the adapter with the four explanation pages.
        introViewPagerController = IntroViewPagerController(requireContext())
        binding.pager.adapter = introViewPagerController.adapter
        introViewPagerController.requestModelBuild()

        configurePager(binding.pager)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Maps a page index to its ScreenVariation, e.g. position 2 gives ThirdScreen and
                // tracks SignUpIntroApplyWithOneClick. Only positions 0 to 3 are handled; any
                // other index reaches the else branch and throws IllegalAccessException.
                val screenVariation = when (position) {
                    FirstScreen.viewPagerPosition -> {
                        FirstScreen
                    }
                    SecondScreen.viewPagerPosition -> {
                        SecondScreen
                    }
                    ThirdScreen.viewPagerPosition -> {
                        ThirdScreen
                    }
                    FourthScreen.viewPagerPosition -> {
                        FourthScreen
                    }
                    else -> {
                        throw IllegalAccessException("screenVariation at viewpager position $position not handled")
                    }
                }
                trackingManager.track(screenVariation.screen)
                trackingManager.setCurrentScreen(
                    requireActivity(),
                    screenVariation.screen.screenName
                )
            }
        })
    }

    private fun configurePager(pager: ViewPager2) {
        // Keeps one page on each side laid out, so the neighbours exist to be shifted into view.
        pager.offscreenPageLimit = 1
        // Shift distance per page of offset, e.g. a 24px peek plus a 16px margin gives 40px.
        val pageWidth = requireContext().resources.getDimension(IntroDimens.pagePeek) + requireContext().resources.getDimension(IntroDimens.pageMargin)

        // position is the page's offset from the current page: the current page (0) stays put, and
        // with pageWidth 40 the next page (1) moves 40px left, so its edge shows beside the
        // current one.
        pager.setPageTransformer { page, position ->
            page.translationX = -pageWidth * position
        }
        // Adds horizontal spacing of pageMargin between pages, matching the margin counted in
        // pageWidth.
        pager.addItemDecoration(HorizontalSpacingDecoration(requireContext(), IntroDimens.pageMargin))
    }
}
