/*
 * Shows the digital signature intro header screen and hides the bottom bar through the
 * navigation-scoped HomeNavViewModel. The action button logs a sign event and leaves through the
 * injected Navigator to the tasks route. The toolbar's back arrow only moves up the nav stack. The
 * view binding lives from onCreateView to onDestroyView.
 */
package pelmerel.android.feature.onboarding.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.onboarding.OnboardingScreen
import pelmerel.android.analytics.event.funnel.onboarding.intro.DigitalSignatureSignEvent
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.onboarding.databinding.OnboardingHeaderBinding

@AndroidEntryPoint
class OnboardingDigitalSignatureIntroFragment :
    OnboardingDigitalSignatureIntroFragmentBase() {

    /**
     * Injected by Hilt before onCreate, so it is set by the time any click handler runs.
     */
    @Inject
    lateinit var router: Navigator

    private var disposable: Disposable? = null

    private var _binding: OnboardingHeaderBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so only
     * view-lifetime code may use it.
     */
    private val binding get() = _binding!!

    override val trackingEvent: ViewEvent
        get() = OnboardingScreen.OnboardingDigitalSignatureIntroScreen

    // Scoped to the navigation graph's view model store
    private val navViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore },
    )

    /**
     * Inflates without the container, so the layout's root params are not taken from the parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = OnboardingHeaderBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Drops the binding before super so the fragment does not keep the destroyed view alive while
     * it sits on the back stack.
     */
    override fun onDestroyView() {
        _binding = null
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The view model is shared at the navigation root, so hiding the bar here also affects the
        // host screen.
        navViewModel.hideBottomNav()

        binding.actionButton.setOnClickListener { onNextClicked(it) }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackClicked(view = it) }
    }

    /**
     * Tracks first and then routes, using requireActivity, which throws if the fragment is no
     * longer attached.
     */
    private fun onNextClicked(view: View) {
        trackingManager.track(DigitalSignatureSignEvent(OnboardingScreen.OnboardingDigitalSignatureIntroScreen))
        router.navigateToScreen(requireActivity(), AppRoute.TasksRoute)
    }

    /**
     * Pops this screen off the nav stack.
     */
    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }
}
