/*
 * Runs the signup nationality step: a picker filled from the view model's nationality list, with
 * an unmapped entry on top, and a layout that switches on the chosen nationality's trust state.
 * The view model drives the screen through state. onResume asks it to load, invalidate redraws
 * progress, list, title and containers from each new state, and a failed load opens a retry dialog
 * whose confirm loads again. Picking an item sends it to the view model, and the redraw shows it
 * once it is back in state. Most buttons log analytics events and then confirm, save or navigate.
 * Funnel screen events are logged only when the screen changes, and each navigation event from the
 * view model is handled and then reset.
 */
package pelmerel.android.feature.registration.nationality

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.event.funnel.signup.nationality.PartsupCheckClickEvent
import pelmerel.android.analytics.event.funnel.signup.nationality.PartsupNextClickEvent
import pelmerel.android.analytics.event.funnel.signup.nationality.SupContinueClickEvent
import pelmerel.android.analytics.event.funnel.signup.nationality.UnsupBackClickEvent
import pelmerel.android.analytics.event.funnel.signup.nationality.UnsupEmailClickEvent
import pelmerel.android.analytics.segment.events.NationalityStepProceeded
import pelmerel.android.analytics.segment.sections.SignupScreen
import pelmerel.android.arch.extensions.getColor
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.NavDestination
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.registration.R
import pelmerel.android.feature.registration.databinding.RegistrationNationalityPickerBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.service.NationalityIdTrustState
import pelmerel.android.view.picker.PelmerelPicker

@AndroidEntryPoint
class NationalityPickerFragment : NationalityPickerFragmentBase(), ErrorRetryDialogFragment.ErrorRetryDialogListener {

    companion object {
        /**
         * Dialog id that ties the retry dialog's confirm back to a failed nationality fetch.
         */
        private const val FRAGMENT_DIALOG_FETCH_ERROR = "fetch_nationalities"
    }

    @Inject
    lateinit var navigationRouter: Navigator

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding: RegistrationNationalityPickerBinding
        get() = _binding!!
    private var _binding: RegistrationNationalityPickerBinding? = null

    private val viewModel: NationalityPickerViewModel by fragmentViewModel()

    private var adapter: NationalityPickerAdapter? = null
    /**
     * Raw screen coordinates (x, then y) of the last touch-down on the divider, used to place the
     * picker popup.
     */
    private val lastTouchPosition = FloatArray(2)
    /**
     * Starts on the nationality screen and changes only through updateFunnelEvent; trackingEvent
     * reports it.
     */
    private var currentFunnelEvent: SignUpScreen = SignUpScreen.SignUpNationality

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RegistrationNationalityPickerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is emptied and detached while the binding still exists, because once
        // _binding is null the binding getter throws.
        adapter?.submitList(emptyList())
        binding.inputPicker.listAdapter = null
        adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Loading runs on every resume, not only the first, so the list is requested again
        // whenever the fragment returns to the foreground.
        viewModel.loadNationalities()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton()
        setupViews(view)
        observeNavigationEvents()
        bindClickListeners()
    }

    override fun onConfirm(dialogId: String) {
        // Confirms from any other dialog id are ignored.
        if (dialogId == FRAGMENT_DIALOG_FETCH_ERROR) {
            viewModel.loadNationalities()
        }
    }

    /**
     * Bound to previousButton: logs the unsupported back click and leaves signup for the search
     * destination through the injected navigator.
     */
    private fun onSkipClicked(view: View) {
        viewModel.trackEvent(UnsupBackClickEvent(SignUpScreen.SignUpNationalityUnsup))
        navigationRouter.navigate(requireActivity(), NavDestination.Search)
    }

    /**
     * Bound to skipButton: saves the selection and then opens the check-email screen directly,
     * without waiting for a navigation event.
     */
    private fun onNextClicked(view: View) {
        viewModel.trackEvent(UnsupEmailClickEvent(SignUpScreen.SignUpNationalityUnsup))
        viewModel.saveSelection()
        navigateToRegistrationCheckEmail()
    }

    /**
     * Bound to nextButton: logs two events and confirms; this handler does not navigate itself.
     */
    private fun onContinueClicked(view: View) {
        viewModel.trackEvent(SupContinueClickEvent(SignUpScreen.SignUpNationalitySup))
        viewModel.trackEvent(
            NationalityStepProceeded(
                screen = SignupScreen.NationalitySelectionScreen
            )
        )
        viewModel.confirmSelection()
    }

    /**
     * Bound to helpButton: the same confirm path as continue, but logged as a partially supported
     * click.
     */
    private fun onSupportHelpClicked(view: View) {
        viewModel.trackEvent(PartsupNextClickEvent(SignUpScreen.SignUpNationalityPartsup))
        viewModel.trackEvent(
            NationalityStepProceeded(
                screen = SignupScreen.NationalitySelectionScreen
            )
        )
        viewModel.confirmSelection()
    }

    /**
     * Button ids do not match handler names: resendButton opens info, previousButton skips and
     * skipButton runs the email path.
     */
    private fun bindClickListeners() {
        binding.nextButton.setOnClickListener(::onContinueClicked)
        binding.helpButton.setOnClickListener(::onSupportHelpClicked)
        binding.resendButton.setOnClickListener(::onInfoClicked)
        binding.previousButton.setOnClickListener(::onSkipClicked)
        binding.skipButton.setOnClickListener(::onNextClicked)
    }

    private fun setupBackButton() {
        binding.toolbar.setNavigationOnClickListener(::onBackClicked)
    }

    private fun onInfoClicked(view: View) {
        viewModel.trackEvent(PartsupCheckClickEvent(SignUpScreen.SignUpNationalityPartsup))
        // Logs the partially supported check click and opens the partially supported check screen.
        findNavController().navigate(R.id.action_nationalityPickerFragment_to_partiallySupportedCheckFragment)
    }

    private fun showFetchError(@StringRes messageRes: Int) {
        val dialog = ErrorRetryDialogFragment.create(
            dialogId = FRAGMENT_DIALOG_FETCH_ERROR,
            messageRes = messageRes
        )
        // Targeting this fragment lets the dialog's confirm come back to onConfirm with
        // FRAGMENT_DIALOG_FETCH_ERROR.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    private fun showProgress() {
        binding.loadingIndicator.show()
    }

    private fun hideProgress() {
        binding.loadingIndicator.hide()
    }

    /**
     * Called by Mavericks on state changes. A request that is none of Success, Loading or Fail
     * leaves the view untouched.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        when {
            state.nationalityListRequest is Success -> {
                hideProgress()
                val unmappedValueUiModel =
                    EmploymentNationalityUIModel(nationality = getString(R.string.a_registration_partsup_unmapped_label))
                // The unmapped entry has no key and no trust state and always sits first, so three
                // loaded nationalities give four picker rows.
                val newList = listOf(unmappedValueUiModel) + state.nationalityList
                adapter?.submitList(newList)
                binding.inputPicker.isEnabled = true
                // With a selection, the title shows its name and is highlighted, and the trust
                // state then chooses which container shows.
                if (state.selectedNationality != null) {
                    val nationality = state.selectedNationality
                    binding.titleText.text = nationality.nationality
                    applyHighlight(true)

                    // Partially supported and unsupported share the partially-supported layout,
                    // each with its own funnel screen. A null trust state, such as the unmapped
                    // entry, falls to else.
                    when (nationality.idTrustSupported) {
                        NationalityIdTrustState.SUPPORTED -> {
                            // Shows the first container with next enabled.
                            applySupportState(true)
                            updateFunnelEvent(SignUpScreen.SignUpNationalitySup)
                        }

                        NationalityIdTrustState.PARTIALLY_SUPPORTED, NationalityIdTrustState.NOT_SUPPORTED -> {
                            // Shows only the second container, with help enabled and the folded
                            // divider margin.
                            binding.secondContainer.show()
                            binding.firstContainer.hide()
                            binding.thirdContainer.hide()
                            binding.helpButton.isEnabled = true
                            // For example, NOT_SUPPORTED logs SignUpNationalityUnsup, and
                            // PARTIALLY_SUPPORTED logs SignUpNationalityPartsup.
                            updateFunnelEvent(
                                if (nationality.idTrustSupported == NationalityIdTrustState.NOT_SUPPORTED) SignUpScreen.SignUpNationalityUnsup
                                else SignUpScreen.SignUpNationalityPartsup
                            )
                            applyListMargin(R.dimen.registration_all_divider_note_gray_background_bold_folded)
                        }

                        else -> {
                            // With a null trust state the title still shows the name but loses its
                            // highlight, and next stays disabled.
                            applyHighlight(false)
                            applySupportState(false)
                        }
                    }
                } else {
                    // With no selection, only the title and highlight are reset; the containers
                    // keep their last state.
                    binding.titleText.setText(R.string.a_registration_partsup_placeholder)
                    applyHighlight(false)
                }
            }

            state.nationalityListRequest is Loading -> {
                showProgress()
                // The picker stays disabled while loading, so nothing can be chosen from a stale
                // list.
                binding.inputPicker.isEnabled = false
            }

            state.nationalityListRequest is Fail -> {
                // An error id of ID_NULL (0) throws IllegalStateException here, before progress is
                // hidden or the dialog is shown.
                check(state.errorMessage != ResourcesCompat.ID_NULL) { "messageRes cannot be 0" }
                hideProgress()
                showFetchError(state.errorMessage)
            }
        }
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Used for supported nationalities (true) and for a null trust state (false); both show the
     * first container with the unfolded divider margin.
     */
    private fun applySupportState(isSupported: Boolean) {
        binding.firstContainer.show()
        binding.secondContainer.hide()
        binding.thirdContainer.hide()
        binding.nextButton.isEnabled = isSupported
        applyListMargin(R.dimen.registration_all_divider_note_gray_background_bold)
    }

    private fun setupViews(view: View) {
        // The divider acts as the tap target that opens the picker. The root view takes focus so
        // it can receive back-key presses.
        binding.inputPicker.setTitle(R.string.a_registration_partsup_placeholder)
        adapter = NationalityPickerAdapter()
        binding.inputPicker.listAdapter = adapter
        binding.divider.setOnClickListener(::onPickerClicked)
        binding.divider.setOnTouchListener(::onPickerTouched)
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(::onPickerKeyPressed)
        observeNationalitySelection()
    }

    private fun observeNationalitySelection() {
        binding.inputPicker.selectionEvents()
            .subscribe(::onNationalitySelected)
            .disposeOnDestroyView()
    }

    private fun onPickerClicked(view: View) {
        // The popup opens at the last touch-down point, or at (0, 0) if no touch has been
        // recorded; an empty picker does not open.
        if (binding.inputPicker.hasItems()) {
            binding.inputPicker.show(lastTouchPosition[0].toInt(), lastTouchPosition[1].toInt())
        }
    }

    private fun onPickerTouched(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Remember the touch-down position so the picker opens there
            lastTouchPosition[0] = event.rawX
            lastTouchPosition[1] = event.rawY
        }
        // Returning false leaves the event unconsumed, so the click listener still fires and opens
        // the picker.
        return false
    }

    private fun onPickerKeyPressed(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed only on key-down while the picker is open, closing just the picker;
        // otherwise it passes on to normal back handling.
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.inputPicker.isOpen()) {
                    binding.inputPicker.close()
                    return true
                }
            }
        }
        return false
    }

    private fun onNationalitySelected(event: PelmerelPicker.PickerSelectionEvent) {
        // Items that are not EmploymentNationalityUIModel reach the view model as a null
        // selection.
        val nationality = event.item as? EmploymentNationalityUIModel
        viewModel.selectNationality(nationality)
    }

    private fun applyHighlight(enabled: Boolean) {
        if (enabled) {
            binding.titleText.setTextColor(getColor(R.color.registration_all_chosen_text_color))
            binding.divider.setBackgroundResource(R.drawable.registration_all_divider_background)
        } else {
            binding.titleText.setTextColor(getColor(R.color.registration_all_unchosen_text_color))
            binding.divider.setBackgroundResource(R.drawable.registration_all_divider_background2)
        }
    }

    private fun updateFunnelEvent(event: SignUpScreen) {
        // Redraws repeat the same screen, so logging happens only on a change; switching between
        // two partially supported nationalities logs once.
        if (currentFunnelEvent != event) {
            trackFunnelEvent(event)
            currentFunnelEvent = event
        }
    }

    private fun applyListMargin(@DimenRes dividerHeight: Int) {
        // Only the top margin is replaced, with pixels from the given dimen; the other margins are
        // kept.
        val layoutParams = binding.divider.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            resources.getDimensionPixelOffset(dividerHeight),
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        // Assigning the params back makes the divider lay out again with the new margin.
        binding.divider.layoutParams = layoutParams
    }

    private fun trackFunnelEvent(funnelEvent: SignUpScreen) {
        // Sets the current screen name with the tracking manager before logging the screen event
        // through the view model.
        trackingManager.setCurrentScreen(requireActivity(), funnelEvent.screenName)
        viewModel.trackEvent(funnelEvent)
    }

    override val trackingEvent: ViewEvent
        get() = currentFunnelEvent

    private fun observeNavigationEvents() {
        // Finished moves on to the next registration step. Every delivered event, Idle included,
        // is then reset through the view model.
        viewModel.selectSubscribe(NationalityPickerViewState::navigationEvent) { event ->
            if (event == NavigationEvent.Finished) {
                findNavController().navigate(R.id.action_nationalityPickerFragment_to_registrationNextStepFragment)
            } else if (event == NavigationEvent.Idle) {
                // ignored
            }
            viewModel.resetNavigation()
        }
    }

    private fun navigateToRegistrationCheckEmail() {
        findNavController().navigate(R.id.action_nationalityPickerFragment_to_registrationCheckEmailFragment)
    }
}
