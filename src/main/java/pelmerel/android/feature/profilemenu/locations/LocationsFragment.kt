/*
 * Shows the user's saved locations through an Epoxy-style controller and, when the state's
 * showCityPicker flag is true, a picker for choosing an employment city. Each state field is
 * watched with onEach. A successful locations request binds the list and then wires the picker,
 * its adapter and the placeholder. Picking an item selects and saves the city, and a successful
 * update shows a confirmation dialog. Failed fetches and deletes open a retry dialog whose id is
 * routed back through onConfirm. Every view access goes through binding, which only exists between
 * onCreateView and onDestroyView.
 */
package pelmerel.android.feature.profilemenu.locations

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.arch.extensions.getColor
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.R
import pelmerel.android.feature.profilemenu.databinding.ProfilemenuLocationsBinding
import pelmerel.android.feature.profilemenu.locations.adapter.CityAdapter
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.view.modal.RetryDialogFragment
import pelmerel.android.view.picker.PelmerelPicker

@AndroidEntryPoint
internal class LocationsFragment :
    BaseLocationsFragment<LocationsController>(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener,
    RetryDialogFragment.RetryDialogListener {

    /**
     * Scoped to this fragment, while the HomeNavViewModel below is shared across the navigation
     * graph rooted at navigationRootId, so hiding the bottom nav affects the host screen.
     */
    private val viewModel by fragmentViewModel(LocationsViewModel::class)
    private val navigationViewModel by navGraphViewModels<HomeNavViewModel>(NavigationIds.navigationRootId)
    @Inject lateinit var locationsController: LocationsController

    /**
     * Throws if read outside the view lifecycle, for example from a state callback after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: ProfilemenuLocationsBinding? = null
    /**
     * Created only in setupViews when the picker is shown, otherwise null, hence the safe calls on
     * submitList.
     */
    private var adapter: CityAdapter? = null
    private val snackbarContainer: View get() = binding.root

    // Raw x/y of the last touch down, used to position the city picker
    private val touchPosition = FloatArray(2)

    override val trackingEvent: ViewEvent
        get() = ProfileScreen.LocationPrefOverviewScreen

    override fun createController() = locationsController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfilemenuLocationsBinding.inflate(inflater)
        return binding.root
    }

    /**
     * clearLocations reads binding.citySpinner, so it must run before _binding is nulled or it
     * would throw.
     */
    override fun onDestroyView() {
        clearLocations()
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the add-location screen refetches the list.
        viewModel.loadCities()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationViewModel.hideBottomNav()

        setupToolbar()

        // Each Success rebinds the list and, when the picker is shown, subscribes to picker
        // selections and rebuilds its views again.
        viewModel.onEach(LocationsState::locationsRequest) { async ->
            when (async) {
                is Loading -> progressBar.show()
                is Success -> {
                    progressBar.hide()
                    bindLocationList()
                    observeSelecting()
                    observeLocationsState(view)
                }
                is Fail -> {
                    progressBar.hide()
                    showRetryDialog("retry_fetch_locations_dialog")
                }
                else -> Unit
            }
        }

        // The view model's flag drives the add button here, but onRootClick and onCitySelected
        // also hide and show it directly.
        viewModel.onEach(LocationsState::canAddMoreLocations) { showBtn ->
            if (showBtn) binding.addButton.show() else binding.addButton.hide()
        }

        viewModel.onEach(LocationsState::deleteLocationsRequest) { async ->
            when (async) {
                is Loading -> progressBar.show()
                is Success -> {
                    progressBar.hide()
                    // Refetches after a delete so the list no longer shows the removed location.
                    viewModel.loadCities()
                }
                is Fail -> {
                    progressBar.hide()
                    showRetryDialog("retry_delete_location")
                }
                else -> Unit
            }
        }

        epoxyController.eventSubject.subscribe { event ->
            handleEvent(event)
        }.disposeOnDestroyView()

        binding.addButton.setOnClickListener {
            viewModel.trackAddLocation()
            findNavController().navigate(R.id.action_locations_to_add_location)
        }

        viewModel.onEach(LocationsState::selectedCity) { cityInfo ->
            with(binding) {
                // A null city leaves the previous placeholder text and style in place; a non-null
                // one switches the placeholder to its selected colours.
                cityInfo.city?.let { city ->
                    cityPlaceholderText.text = city
                    cityPlaceholderText.setTextColor(
                        getColor(R.color.city_placeholder_text_selected)
                    )
                    cityPlaceholderBackground.setBackgroundResource(R.drawable.city_placeholder_background_selected)
                }
            }
        }

        // On Fail only the progress bar is hidden; unlike the fetch and delete requests, no retry
        // dialog is offered.
        viewModel.onEach(LocationsState::updateEmploymentCityRequest) { request ->
            when (request) {
                is Loading -> {
                    progressBar.show()
                }
                is Success -> {
                    progressBar.hide()
                    viewModel.selectCurrentLocation()
                    showCityChangedDialog()
                }
                is Fail -> {
                    progressBar.hide()
                }
                else -> Unit
            }
        }
    }

    /**
     * The ids must match the strings passed to showRetryDialog; any other id is ignored.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            "retry_fetch_locations_dialog" -> viewModel.loadCities()
            "retry_delete_location" -> viewModel.retryDeleteLocation()
        }
    }

    /**
     * The behaveAsError flag is ignored; the city-changed dialog is the RetryDialogFragment this
     * fragment creates, so its button always confirms the change.
     */
    override fun onRetry(behaveAsError: Boolean?) {
        viewModel.onCityChangedDialogConfirmed()
    }

    private fun handleEvent(event: LocationsEvent) {
        when (event) {
            is LocationsEvent.ShowInfo -> Snackbar.make(
                snackbarContainer, R.string.locations_info_message, Snackbar.LENGTH_SHORT
            ).show()
            is LocationsEvent.ConfirmDelete -> {
                // The delete only runs from the positive button, with the id carried by the event;
                // cancel does nothing.
                MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.locations_delete_dialog_title)
                    .setMessage(R.string.locations_delete_dialog_message)
                    .setPositiveButton(R.string.locations_delete_dialog_confirm) { _, _ ->
                        viewModel.deleteLocation(event.id)
                    }
                    .setNegativeButton(R.string.locations_delete_dialog_cancel) { _, _ -> }
                    .show()
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.locations_title)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun showCityChangedDialog() {
        trackingManager.track(BaseEvent.Profile.CityChangedDialogShown)
        val dialog = RetryDialogFragment.create(
            getString(R.string.city_changed_message_dialog_title),
            getString(R.string.city_changed_message_dialog_description),
            getString(R.string.city_changed_message_dialog_button_text),
            false,
            ContextCompat.getDrawable(requireContext(), R.drawable.city_changed_image),
            this
        )
        // The view model's locations are cleared before the dialog is shown.
        viewModel.clearLocations()
        showDialog(dialog)
    }

    private fun updateCityPlaceholder(showCityPicker: Boolean?) {
        // Only an explicit true changes the layout; false or null leave it as it is.
        if (showCityPicker == true) {
            binding.run {
                val constraintSet = ConstraintSet()
                constraintSet.clone(contentLayout)
                // Re-anchors the list's top to the bottom of the placeholder background so the
                // list sits below the now visible placeholder.
                constraintSet.connect(
                    recyclerView.id, ConstraintSet.TOP,
                    cityPlaceholderBackground.id, ConstraintSet.BOTTOM
                )
                constraintSet.applyTo(contentLayout)
                cityPlaceholderText.show()
                cityPlaceholderIcon.show()
                cityPlaceholderBackground.show()
            }
        }
    }

    private fun showRetryDialog(dialogId: String) {
        val dialog = ErrorRetryDialogFragment.create(
            dialogId = dialogId,
            messageRes = R.string.locations_retry_message
        )
        // Makes this fragment, which implements ErrorRetryDialogListener, the dialog's target
        // fragment.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    private fun subscribeCitySelection(): Disposable {
        return binding.citySpinner.selectionEvents()
            .subscribe { onCitySelected(it) }
    }

    private fun onCitySelected(it: PelmerelPicker.PickerSelectionEvent) {
        Timber.d("selectedCity selected %s", it.toString())
        // Only item clicks select and save a city; any other selection event just brings the add
        // button back, which onRootClick hid.
        if (it.actionButton == "onItemClicked") {
            // The cast assumes picker items are EmploymentCity, as supplied through the
            // CityAdapter list.
            viewModel.selectCity(it.item as EmploymentCity)
            viewModel.saveLocations()
        }
        binding.addButton.show()
    }

    private fun setupViews(view: View) {
        binding.run {
            // A new adapter replaces any earlier one each time the views are set up.
            adapter = CityAdapter()
            citySpinner.listAdapter = adapter

            cityPlaceholderBackground.setOnClickListener { onRootClick(this) }
            // The listener returns false, so the click still fires after the ACTION_DOWN position
            // is recorded, and onRootClick sees the fresh coordinates.
            cityPlaceholderBackground.setOnTouchListener { _, event -> onTouchRecorded(event) }
            // The root view must hold focus to receive the key events that onBackKey handles.
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.setOnKeyListener { _, keyCode, event ->
                onBackKey(this, keyCode, event)
            }
        }
    }

    private fun onRootClick(binding: ProfilemenuLocationsBinding) {
        if (!binding.citySpinner.isOpen()) {
            // The raw touch position is truncated, so a touch at 120.7, 640.2 opens the picker at
            // 120, 640.
            binding.citySpinner.show(touchPosition[0].toInt(), touchPosition[1].toInt())
            viewModel.trackLocationsView()
            binding.addButton.hide()
        }
    }

    private fun onTouchRecorded(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touchPosition[0] = event.rawX
            touchPosition[1] = event.rawY
        }
        return false
    }

    /**
     * Consumes the back key only while the picker is open, closing it; otherwise it returns false
     * so normal back navigation happens.
     */
    private fun onBackKey(binding: ProfilemenuLocationsBinding, keyCode: Int, event: KeyEvent): Boolean {
        return if (event.action == KeyEvent.ACTION_DOWN
            && keyCode == KeyEvent.KEYCODE_BACK
            && binding.citySpinner.isOpen()
        ) {
            binding.citySpinner.close()
            true
        } else {
            false
        }
    }

    /**
     * Reads a single snapshot of the state; nothing happens unless showCityPicker is true.
     */
    private fun observeLocationsState(view: View) = withState(viewModel) {
        it.showCityPicker?.let { show ->
            if (show) {
                subscribeCitySelection().disposeOnDestroyView()
                setupViews(view)
                adapter?.submitList(it.cityList?.cities)
                // The placeholder starts with the user's current city, and the selectedCity
                // observer replaces it once a city is chosen.
                binding.cityPlaceholderText.text = it.userCurrentCity?.city
                updateCityPlaceholder(it.showCityPicker)
            }
        }
    }

    /**
     * Tells the view model the picker is on screen, again only when showCityPicker is true.
     */
    private fun observeSelecting() = withState(viewModel) {
        it.showCityPicker?.let { show ->
            if (show) {
                viewModel.onCityPickerShown()
            }
        }
    }

    private fun bindLocationList() = withState(viewModel) {
        // The whole state is handed to the controller, which builds the location list from it.
        epoxyController.setData(it)
    }

    /**
     * Empties and detaches the adapter and drops the reference so the spinner does not hold it
     * past the view's life.
     */
    private fun clearLocations() = withState(viewModel) {
        it.showCityPicker?.let { show ->
            if (show) {
                adapter?.submitList(emptyList())
                binding.citySpinner.listAdapter = null
                adapter = null
            }
        }
    }

    companion object
}
