/*
 * Hosts the profile menu screen: the controller from createController emits ProfileMenuAction
 * events, and subscribeToEvents sends each one through handleEvent to the activity-scoped
 * ProfileMenuViewModel and then to handleMenuItem for navigation. Navigation uses either the
 * fragment's NavController with generated action ids or the injected Navigator with AppRoute
 * values. Three dialog helpers cover a DialogNavigator dialog, a confirm dialog that refetches
 * talent data, and an error-retry dialog whose confirmation returns through onConfirm and uploads
 * pendingUploadId again. onViewCreated must run before events arrive, because it starts the event
 * subscription and creates cameraController.
 */
package pelmerel.android.feature.profilemenu.menu

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.arch.extensions.showToast
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.NavigationOptions
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.dialog.DialogArgs
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.commons.viewmodels.ImageUploadViewModel
import pelmerel.android.feature.profilemenu.ProfileMenuIds
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.lib.filepicker.ImagePicker
import pelmerel.android.R

@AndroidEntryPoint
abstract class BaseProfileMenuFragment : BaseEpoxyProfileMenuFragment<ProfileMenuController>(), ErrorRetryDialogFragment.ErrorRetryDialogListener {

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var dialogRouter: Lazy<DialogNavigator>

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity;
     * handleMenuItem reads its talentData and email from it.
     */
    internal val viewModel: ProfileMenuViewModel by activityViewModel()

    /**
     * Scoped to this fragment; onConfirm sends the retry upload through it.
     */
    internal val imageUploadViewModel: ImageUploadViewModel by fragmentViewModel()

    // Shared with the other screens of the navigation graph
    val navigationUiViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore }
    )

    /**
     * Created in onViewCreated with this fragment; because it is lateinit, reading it before that
     * throws.
     */
    lateinit var cameraController: ImagePicker

    /**
     * This path is uploaded again when the "upload_error" dialog is confirmed.
     */
    var pendingUploadId = ""

    /**
     * Returns a new ProfileMenuController each call; subscribeToEvents expects listener to be of
     * this type.
     */
    override fun createController() = ProfileMenuController()

    /**
     * This runs after the base setup because subscribeToEvents reads listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom navigation is shown each time the view is created, through the shared nav
        // view model.
        navigationUiViewModel.showBottomNav()
        subscribeToEvents()
        cameraController = ImagePicker(this@BaseProfileMenuFragment)
    }

    override val trackingEvent: ViewEvent
        get() = ProfileScreen.MyProfileOverviewScreen

    /**
     * Maps one clicked item to a destination: Feedback, Documents, DigitalSignature and Help go
     * through the app Navigator, and the other items go through the NavController's action ids.
     */
    private fun handleMenuItem(menuItem: ProfileMenuItem) {
        when (menuItem) {
            ProfileMenuItem.AboutUs -> findNavController().navigate(ProfileMenuIds.action_profilemenu_to_profile)
            // Reads the current state once: with no talentData the click does nothing, and with
            // talentData but no email a toast is shown instead of navigating.
            ProfileMenuItem.ImageUpload -> withState(viewModel) { state ->
                if (state.talentData != null) {
                    if (state.hasEmail()) {
                        findNavController().navigate(ProfileMenuIds.action_profilemenu_to_image_upload)
                    } else {
                        showToast(ProfileMenuStrings.profile_menu_image_upload_unavailable)
                    }
                }
            }
            is ProfileMenuItem.Feedback -> router.navigateToScreen(
                requireActivity(),
                AppRoute.GeneralWebView(getString(ProfileMenuStrings.profile_menu_list_item_survey), menuItem.url)
            )
            ProfileMenuItem.Achievements -> findNavController().navigate(ProfileMenuIds.action_profilemenu_to_experience)
            ProfileMenuItem.AttendanceRate -> findNavController().navigate(ProfileMenuIds.action_profilemenu_to_availability)
            // Trainings passes null as the argument of its entry point direction.
            ProfileMenuItem.Trainings -> findNavController().navigate(ProfileMenuDirections.toTrainingsEntryPoint(null))
            ProfileMenuItem.Performance -> findNavController().navigate(ProfileMenuIds.action_profilemenu_to_settings)
            ProfileMenuItem.ReferFriend -> findNavController().navigate(ProfileMenuIds.action_profilemenu_to_privacy)
            ProfileMenuItem.Settings -> findNavController().navigate(ProfileMenuIds.action_profilemenu_to_notifications)
            ProfileMenuItem.Preferences -> findNavController().navigate(ProfileMenuIds.action_profilemenu_to_documents)
            ProfileMenuItem.News -> findNavController().navigate(ProfileMenuIds.action_profilemenu_to_languages)
            // This shares its NavigationOptions animations with DigitalSignature below.
            ProfileMenuItem.Documents -> router.navigateToScreen(
                requireActivity(),
                AppRoute.ProfileDocumentsRoute,
                options = NavigationOptions(
                    enterAnim = R.anim.push_enter,
                    exitAnim = R.anim.push_exit,
                    popEnterAnim = R.anim.pop_enter,
                    popExitAnim = R.anim.pop_exit
                )
            )
            ProfileMenuItem.DigitalSignature -> router.navigateToScreen(
                requireActivity(),
                AppRoute.ProfileDigitalSignatureRoute,
                options = NavigationOptions(
                    enterAnim = R.anim.push_enter,
                    exitAnim = R.anim.push_exit,
                    popEnterAnim = R.anim.pop_enter,
                    popExitAnim = R.anim.pop_exit
                )
            )
            // Help uses the Navigator's default options, without the push and pop animations
            // passed for Documents and DigitalSignature.
            ProfileMenuItem.Help -> router.navigateToScreen(requireActivity(), AppRoute.ProfileHelpRoute)
        }
    }

    /**
     * Both parameters are unused; any positive click reloads the talent data.
     */
    private fun onDialogPositiveClick(dialog: DialogInterface, which: Int) {
        viewModel.fetchTalentData()
    }

    private fun subscribeToEvents() {
        // The cast throws ClassCastException if listener holds any type other than
        // ProfileMenuController.
        val controller = listener as ProfileMenuController
        val disposable = controller.events.subscribe { handleEvent(it) }
        // The subscription is passed to disposeOnDestroyView instead of being stored in a field.
        disposable.disposeOnDestroyView()
    }

    private fun handleEvent(event: ProfileMenuAction) {
        when (event) {
            is ProfileMenuAction.MenuItemClicked -> {
                // The view model is told about the click before navigation starts, so it also sees
                // ImageUpload clicks that end in a toast or do nothing.
                viewModel.onItemClicked(event.item)
                handleMenuItem(event.item)
            }
            ProfileMenuAction.Empty -> {
                viewModel.onTodoCardClicked()
                router.navigateToScreen(requireActivity(), AppRoute.ProfileTodosRoute)
            }
        }
    }

    fun showDialog() {
        // The dagger Lazy builds the DialogNavigator on the first call and returns the same
        // instance afterwards; the dialog is shown on the parent fragment manager with empty args.
        dialogRouter.get().show(parentFragmentManager, DialogArgs.Empty)
    }

    fun showConfirmDialog() {
        // Only a positive button is set; choosing it calls onDialogPositiveClick, which refetches
        // the talent data.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(ProfileMenuStrings.profile_menu_confirm_dialog_title)
            .setMessage(ProfileMenuStrings.profile_menu_confirm_dialog_message)
            .setPositiveButton(ProfileMenuStrings.profile_menu_confirm_dialog_positive) { dialog, which ->
                onDialogPositiveClick(dialog, which)
            }
            .show()
    }

    fun showRetryDialog(dialogId: String) {
        // Setting this fragment as the target lets the dialog report a confirmation back to
        // onConfirm with the same dialogId; the message is always the upload error text.
        ErrorRetryDialogFragment.create(dialogId = dialogId, messageRes = ProfileMenuStrings.profile_menu_upload_error)
            .also { it.setTargetFragment(this, 0) }
            .let { showDialog(it) }
    }

    override fun onConfirm(dialogId: String) {
        // Only the "upload_error" id triggers anything, and other ids are ignored; for example,
        // showRetryDialog("upload_error") followed by a confirm uploads pendingUploadId again.
        when (dialogId) {
            "upload_error" -> imageUploadViewModel.uploadImageAndWaitForResult(pendingUploadId)
        }
    }

    companion object
}
