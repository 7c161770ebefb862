/*
 * Screen where the user names a location given by coordinates and a radius, then saves it as a
 * location preference. Navigation arguments supply the coordinates, which are shown as a formatted
 * address title. They are passed, with the typed name and the radius, to the view model's save
 * call. Each text edit is pushed to the view model. On success invalidate hides the keyboard and
 * navigates to the locations list; on failure it shows one retry dialog whose confirm resubmits.
 * Whether that dialog was shown survives recreation through the saved instance state.
 */
package pelmerel.android.feature.profilemenu.locations.locationname

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.androidcommon.location.AddressResolver
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.ProfileMenuIds
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuEditFragmentBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
class LocationNameFragment : BaseLocationNameFragment(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    @Inject
    lateinit var locationDataProvider: AddressResolver

    private var _binding: ProfileMenuEditFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private val navArgs: LocationNameFragmentArgs by navArgs()

    // Scoped to the view model store of the navigation graph
    private val navigationViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        {
            // Runs on first access, so the view model comes from the root graph's store and is
            // shared with other screens under that graph rather than owned by this fragment.
            findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore
        }
    )

    private val viewModel: LocationNameViewModel by fragmentViewModel()

    // True while a retry dialog has been shown for the current failed request.
    private var retryDialogShown = false

    override val trackingEvent: ProfileScreen
        get() = ProfileScreen.LocationPrefSavePreferenceScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileMenuEditFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Hides the keyboard while the binding still exists, before it is cleared below.
        KeyboardUtils.hideKeyboard(binding.input)
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring the flag keeps a recreated fragment, whose request is still failed, from
        // stacking a second retry dialog.
        retryDialogShown = savedInstanceState?.getBoolean(KEY_RETRY_DIALOG_SHOWN) ?: false

        navigationViewModel.hideBottomNav()

        setupToolbar()
        setupListeners()

        // Latitude and longitude arrive as Float arguments and are widened to Double for the
        // resolver.
        val address = locationDataProvider.formatAddress(
            navArgs.latitude.toDouble(),
            navArgs.longitude.toDouble(),
            false
        )

        binding.title.text = address
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_RETRY_DIALOG_SHOWN, retryDialogShown)
    }

    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            // Dialog ids other than the add-location retry are ignored.
            RETRY_ADD_LOCATION -> { submitLocation() }
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            when (state.addLocationPreferenceRequest) {
                is Success -> {
                    KeyboardUtils.hideKeyboard(binding.root)
                    binding.progress.hide()
                    findNavController().navigate(ProfileMenuIds.actionToLocationsScreen)
                }
                is Fail -> {
                    binding.progress.hide()
                    // Without this guard every invalidate while the state stays Fail would open
                    // another dialog.
                    if (!retryDialogShown) {
                        retryDialogShown = true
                        showRetryDialog(RETRY_ADD_LOCATION)
                    }
                }
                is Loading -> binding.progress.show()
                else -> Unit
            }

            // Any non-failed state, such as Loading after a retry, re-arms the flag so a later
            // failure shows the dialog again.
            if (state.addLocationPreferenceRequest !is Fail) retryDialogShown = false

            // The enabled state comes from the view model, which receives each name edit through
            // setLocationName.
            binding.button.isEnabled = state.isSaveEnabled
        }
    }

    /**
     * Reads the name from the field and reuses the navigation arguments, so the button and the
     * retry dialog submit identical values.
     */
    private fun submitLocation() {
        viewModel.saveLocation(
            name = binding.input.text.toString(),
            latitude = navArgs.latitude.toDouble(),
            longitude = navArgs.longitude.toDouble(),
            radius = navArgs.radius
        )
    }

    private fun setupListeners() {
        binding.button.setOnClickListener { submitLocation() }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Forwards the whole current text after each edit, not just the changed span.
                viewModel.setLocationName(editable.toString())
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // do nothing here
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // do nothing here
            }
        })
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun showRetryDialog(requestTag: String) {
        ErrorRetryDialogFragment.create(
            dialogId = requestTag
        ).apply {
            // The target fragment lets the dialog call onConfirm on this fragment; the request
            // code 0 is not read anywhere here.
            setTargetFragment(this@LocationNameFragment, 0)
            this@LocationNameFragment.showDialog(this)
        }
    }

    companion object {
        private const val RETRY_ADD_LOCATION = "retry_add_location"
        private const val KEY_RETRY_DIALOG_SHOWN = "retry_dialog_shown"
    }
}
