/*
 * Shows the About screen: a toolbar over a list whose taps arrive as AboutPelmerelEvent values and
 * lead either to a web view route or to an external URL. On view creation it hides the bottom
 * navigation, wires the toolbar, subscribes to events and then requests a model build. The binding
 * exists only between onCreateView and onDestroyView.
 */
package pelmerel.android.feature.profilemenu.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.databinding.ProgressRecyclerToolbarBinding

@AndroidEntryPoint
internal class AboutPelmerelFragment : AboutPelmerelFragmentBase<AboutPelmerelController>() {
    override fun createController(): AboutPelmerelController {
        return AboutPelmerelController()
    }

    override val trackingEvent: ProfileScreen.MyProfileInfoScreen
        get() = ProfileScreen.MyProfileInfoScreen

    // ------------------------------ INSTANCE MEMBERS ------------------------------

    @Inject
    lateinit var router: Navigator

    // -------------------------------------- UI --------------------------------------

    private var _binding: ProgressRecyclerToolbarBinding? = null

    /**
     * Throws if read outside onCreateView to onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!

    // Scoped to the navigation graph's back stack entry
    private val navigationViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore }
    )

    // ------------------------------ EVENT SUBSCRIPTIONS ------------------------------

    private fun subscribeToEvents() {
        // Runs on each onViewCreated; the disposable is handed to disposeOnDestroyView rather than
        // kept here.
        listener
            .events
            .subscribe(::handleEvent)
            .disposeOnDestroyView()
    }

    private fun handleEvent(event: AboutPelmerelEvent) {
        when (event) {
            // About opens a web view route titled with the same string as its list row and loads
            // the about-us URL resource.
            AboutPelmerelEvent.AboutClicked -> router.navigateToScreen(
                activity = requireActivity(),
                uriScreen = AppRoute.GeneralWebView(
                    title = getString(ProfileMenuStrings.about_label_about_pelmerel),
                    url = getString(ProfileMenuStrings.profilemenu_url_about_us)
                )
            )
            AboutPelmerelEvent.NoticeSheetClicked -> openNoticeSheet()
        }
    }

    private fun openNoticeSheet() {
        // The notice sheet skips the router and hands the URL string resource to IntentHelper.
        IntentHelper.openUrlFromResource(requireActivity(), ProfileMenuStrings.profilemenu_url_notice_sheet)
    }

    // ------------------------------ NAVIGATION ------------------------------

    private fun setupToolbar() {
        binding.toolbar.setTitle(ProfileMenuStrings.profilemenu_title_about)
        binding.toolbar.setNavigationOnClickListener {
            // The back arrow pops the nav controller rather than finishing the activity.
            findNavController().navigateUp()
        }
    }

    // ------------------------------ LIFECYCLE ------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProgressRecyclerToolbarBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that the binding does not outlive the fragment's view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Goes through the view model scoped to the navigation root, so other screens sharing it
        // see the hidden bottom nav.
        navigationViewModel.hideBottomNav()

        setupToolbar()

        subscribeToEvents()

        // The build is requested last, after the subscription exists, so the rows appear only once
        // their taps have a handler.
        listener.requestModelBuild()
    }
}
