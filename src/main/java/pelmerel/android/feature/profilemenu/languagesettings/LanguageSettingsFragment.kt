/*
 * Hosts the language list: it inflates a toolbar-and-recycler layout, passes view-model state to
 * the controller and reacts to row taps. Tapping a language other than the current one stores it
 * through the view model. It then restarts the hosting activity so the new locale takes effect.
 * All subscriptions are made in onViewCreated, and the tap subscription is disposed together with
 * the view.
 */
package pelmerel.android.feature.profilemenu.languagesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import pelmerel.android.arch.mvrx.RecyclerIdEpoxyFragment
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.databinding.ProgressRecyclerToolbarBinding

class LanguageSettingsFragment : RecyclerIdEpoxyFragment<LanguageSettingsController>() {

    private val viewModel: LanguageSettingsViewModel by fragmentViewModel()
    private var _binding: ProgressRecyclerToolbarBinding? = null
    private val binding: ProgressRecyclerToolbarBinding
        get() = _binding!!

    private fun initToolbar() {
        binding.toolbar.setTitle(ProfileMenuStrings.languageSettingsTitle)
        binding.toolbar.setNavigationOnClickListener(::navigateUp)
    }

    private fun navigateUp(view: View) {
        findNavController().navigateUp()
    }

    private fun subscribeToSelectedLanguage() {
        // Selection events come from the controller's subject, and the subscription is disposed
        // when the view is destroyed.
        listener.selectedLanguageEvent.subscribe(::onLanguageEvent).disposeOnDestroyView()
    }

    private fun onLanguageEvent(event: LanguageSettingsEvent) {
        when (event) {
            is LanguageSettingsEvent.LanguageSelected -> {
                withState(viewModel) { state ->
                    if (state.selectedLanguage != event.selectedLanguage.localeCode) {
                        viewModel.selectLanguage(event.selectedLanguage.localeCode)
                        requireActivity().apply {
                            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            // Relaunches the activity with its own current intent and then
                            // finishes the old instance.
                            this.startActivity(intent)
                            this.finish()
                        } // Restart the activity so the new language is applied
                    }
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProgressRecyclerToolbarBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        subscribeToViewModel()
        subscribeToSelectedLanguage()
    }

    private fun subscribeToViewModel() {
        // Rebuilds the list each time selectedLanguage changes so the check icon moves. The full
        // current state is read and passed to setData.
        viewModel.onEach(LanguageSettingsState::selectedLanguage) {
            withState(viewModel) { state -> listener.setData(state) }
        }
    }

    override fun createController(): LanguageSettingsController {
        return LanguageSettingsController(requireContext())
    }
}
