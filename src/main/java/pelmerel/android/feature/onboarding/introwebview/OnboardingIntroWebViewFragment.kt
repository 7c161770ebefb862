/*
 * Shows the onboarding intro pages in a ViewPager2 fed by OnboardingIntroWebViewController's
 * adapter, with a dots indicator and a page-change callback. On view creation it hides the bottom
 * navigation through a HomeNavViewModel taken from the navigation root's view model store, then
 * wires the pager and requests the model build. The callback switches between the skip text and
 * the next button depending on the page. The view binding exists only between onCreateView and
 * onDestroyView, and setupViewPager must run after the binding is inflated.
 */
package pelmerel.android.feature.onboarding.introwebview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.onboarding.databinding.OnboardingPagerBinding
import pelmerel.android.view.custom.viewpagerindicator.bind

@AndroidEntryPoint
class OnboardingIntroWebViewFragment : OnboardingIntroWebViewFragmentBase() {

    private var _binding: OnboardingPagerBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView.
     */
    private val binding: OnboardingPagerBinding get() = _binding!!

    // Shares the view model scoped to the navigation graph.
    private val navViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore },
    )
    /**
     * Assigned in setupViewPager, so any read before onViewCreated throws.
     */
    private lateinit var webViewController: OnboardingIntroWebViewController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OnboardingPagerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navViewModel.hideBottomNav()
        setupViewPager()
    }

    private fun setupViewPager() {
        webViewController = OnboardingIntroWebViewController()
        binding.pager.bind(
            webViewController.adapter,
            binding.dotsIndicator,
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions 0 and 1 show skip and hide next. Position 2, the controller's
                    // third and last page, does the reverse. Any other position leaves both views
                    // unchanged.
                    when (position) {
                        0 -> updateSkipAndFinishButtons()
                        1 -> updateSkipAndFinishButtons()
                        2 -> {
                            binding.skipText.hide(false)
                            binding.nextButton.show()
                        }
                    }
                }
            })
        // The adapter is attached before this call, so the pages appear once the build finishes.
        webViewController.requestModelBuild()
    }

    private fun updateSkipAndFinishButtons() {
        binding.skipText.show()
        binding.nextButton.hide(false)
    }

    companion object
}
