/*
 * Shows a screen where the user picks the city they work in from a popup list, then moves on to
 * name entry. State lives in the view model, and the fragment subscribes to three parts of it: the
 * navigation event, the city list load and the selected city. From these it drives the label, the
 * progress bar, the list and the retry dialog, while invalidate shows Next only once a city is
 * chosen. Spinner selections go to selectCity and Next calls saveCity. The binding and adapter
 * exist only between onCreateView and onDestroyView, so every binding!! outside that span throws.
 */
package pelmerel.android.feature.registration.city

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.arch.extensions.getColor
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.feature.registration.R
import pelmerel.android.feature.registration.databinding.RegistrationCityPickerBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.service.EmploymentCity

@AndroidEntryPoint
internal class CityPickerFragment :
    CityPickerBaseFragment(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {
    /**
     * It is created in onViewCreated and dropped in onDestroyView, so the spinner never keeps a
     * list from a destroyed view.
     */
    private var cityAdapter: CityAdapter? = null
    private var binding: RegistrationCityPickerBinding? = null

    // Last touch-down position on the divider, used to anchor the picker popup.
    private val touchPoint = FloatArray(2)

    /**
     * It turns a load failure into a string resource for the retry dialog.
     */
    @Inject
    lateinit var errorDisplayer: ErrorDisplayer

    private val viewModel: CityPickerViewModel by fragmentViewModel()

    /**
     * The dialog can be cancelled without reloading. Only a confirmation carrying RETRY_DIALOG_TAG
     * reaches the reload in onConfirm.
     */
    private fun showRetryDialog(@StringRes message: Int) {
        val retryDialogFragment = ErrorRetryDialogFragment.create(
            cancelable = true,
            hasCancelButton = true,
            dialogId = RETRY_DIALOG_TAG,
            messageRes = message
        )
        retryDialogFragment.setTargetFragment(this, 0)
        showDialog(retryDialogFragment)
    }

    private fun subscribeToCitySelection(): Disposable {
        return binding!!.citySpinner
            .selectionEvents()
            .subscribe { selectedCity ->
                Timber.d("selectedCity selected %s", selectedCity.toString())
                // The cast holds because CityAdapter is the only adapter given to the spinner.
                viewModel.selectCity(selectedCity.item as EmploymentCity)
            }
    }

    private fun setupNavigationUp() {
        binding!!.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun setupNextButton() {
        val binding = binding!!

        // The subscription is disposed when the view is destroyed, so selections stop once the
        // binding is gone.
        subscribeToCitySelection().disposeOnDestroyView()

        binding.buttonNext.setOnClickListener {
            viewModel.saveCity()
        }
    }

    private fun observeViewModel() {
        // clearNavigation runs after every event, NONE included, so a handled NAME_INPUT does not
        // navigate a second time.
        viewModel.selectSubscribe(CityPickerViewState::navigationEvent) { navigationEvent ->
            when (navigationEvent) {
                CityPickerNavigationEvent.NAME_INPUT -> {
                    findNavController().navigate(R.id.action_cityPicker_to_nameInput)
                }
                CityPickerNavigationEvent.NONE -> {}
            }
            viewModel.clearNavigation()
        }
        viewModel.selectSubscribe(CityPickerViewState::cityListAsync) { cityListAsync ->
            when (cityListAsync) {
                Uninitialized -> {}
                is Loading -> {
                    binding!!.progress.setVisibility(true)
                }
                is Success -> {
                    binding!!.progress.setVisibility(false)

                    cityAdapter?.submitList(cityListAsync.invoke().cities)

                    // The default city is scrolled to only while nothing is selected. A selection
                    // that survived a reload therefore keeps its place in the list, and a null
                    // default city scrolls nowhere.
                    withState(viewModel) { state ->
                        cityListAsync.invoke().defaultCity?.let { defaultCity ->
                            if (state.selectedCity == null) {
                                with(binding!!.citySpinner) {
                                    scrollToItemMatching(defaultCity.city ?: "")
                                }
                            }
                        }
                    }
                }
                is Fail -> {
                    // On failure the error becomes a message resource, the retry dialog opens and
                    // the progress bar hides.
                    val error = errorDisplayer.getErrorMessageRes(cityListAsync.error)
                    showRetryDialog(error)
                    binding!!.progress.setVisibility(false)
                }
            }
        }
        viewModel.selectSubscribe(CityPickerViewState::selectedCity) { selectedCity ->
            val binding = binding!!
            // A null selection puts back the hint title, the hint colour and the default divider.
            if (selectedCity != null) {
                binding.labelText.text = selectedCity.city
                binding.labelText.setTextColor(getColor(R.color.city_selected_text))
                binding.divider.setBackgroundResource(R.drawable.bg_divider_selected)
            } else {
                binding.labelText.setText(R.string.registration_city_picker_title)
                binding.labelText.setTextColor(getColor(R.color.city_hint_text))
                binding.divider.setBackgroundResource(R.drawable.bg_divider_default)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RegistrationCityPickerBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The list is emptied and the adapter detached before both references are nulled, so the
        // spinner holds nothing from the old view.
        cityAdapter?.submitList(emptyList())
        binding!!.citySpinner.listAdapter = null
        cityAdapter = null
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigationUp()
        observeViewModel()
        setupNextButton()
        binding!!.citySpinner.setTitle(R.string.registration_city_picker_title)

        cityAdapter = CityAdapter()
        binding!!.citySpinner.listAdapter = cityAdapter

        // A tap opens the popup at the last touch-down point, but only when the list has items.
        binding!!.divider.setOnClickListener {
            if (binding!!.citySpinner.hasItems()) {
                binding!!.citySpinner.show(touchPoint[0].toInt(), touchPoint[1].toInt())
            }
        }

        // Returning false leaves the event unconsumed, so the click listener above still fires.
        // Only ACTION_DOWN records the raw screen coordinates.
        binding!!.divider.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                touchPoint[0] = motionEvent.rawX
                touchPoint[1] = motionEvent.rawY
            }

            false
        }

        // The root view takes focus so that its key listener receives Back.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Back while the popup is open only closes the popup and consumes the key. Otherwise
        // returning false leaves normal back navigation to run.
        view.setOnKeyListener { _, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_BACK && binding!!.citySpinner.isOpen()
            ) {
                binding!!.citySpinner.close()
                return@setOnKeyListener true
            }

            false
        }
    }

    /**
     * Confirmation from any other dialog id is ignored.
     */
    override fun onConfirm(dialogId: String) {
        if (dialogId == RETRY_DIALOG_TAG) {
            viewModel.loadCities()
        }
    }

    override val trackingEvent: ViewEvent
        get() = SignUpScreen.SignUpWorkCityChoice

    /**
     * Next stays hidden until the state reports a selected city.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding!!.buttonNext.setVisibility(state.hasSelectedCity)
        }
    }

    companion object {
        private const val RETRY_DIALOG_TAG = "retry_fetch_city_picker"
    }

}
