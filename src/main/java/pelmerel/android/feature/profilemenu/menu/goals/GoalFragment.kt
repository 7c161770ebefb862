/*
 * Lets the user pick a goal on a slider, stepping by 100 between navigation-argument bounds, and
 * save it through the activity-scoped GoalViewModel. onViewCreated hides the bottom navigation,
 * subscribes to view-model state, builds the slider from one state snapshot, then wires the
 * buttons and toolbar. The save button shows progress, locks the slider and calls saveGoal. The
 * state subscription then either posts a fragment result and pops back, or restores the controls
 * and offers a retry dialog whose confirm saves again. Both outcomes call resetGoalState, so the
 * shared state does not replay an old result.
 */
package pelmerel.android.feature.profilemenu.menu.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuScrollBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.view.custom.progressbutton.hideProgress
import pelmerel.android.view.custom.progressbutton.showProgress

@AndroidEntryPoint
internal class GoalFragment : GoalHiltFragmentBase(), ErrorRetryDialogFragment.ErrorRetryDialogListener {

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    private var _binding: ProfileMenuScrollBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and cleared.
     */
    private val binding get() = _binding!!
    private val navArgs: GoalFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so its state outlives this fragment and other screens in the
     * activity can see it.
     */
    internal val viewModel: GoalViewModel by activityViewModel()
    val navViewModel: HomeNavViewModel by navGraphViewModels(NavigationIds.navigationRootId)
    private val goalValues = mutableListOf<Int>()

    @Suppress("MagicNumber")
    private fun setupSlider() {
        // Builds values from min upward in steps of 100 that do not pass max: min 200 and max 1000
        // give 200, 300, …, 1000. The slider's ends come from this list, so valueTo always lands
        // on a step.
        goalValues.addAll(navArgs.min..navArgs.max step 100)
        binding.slider.apply {
            stepSize = 100f
            valueFrom = goalValues.first().toFloat()
            valueTo = goalValues.last().toFloat()
        }
        showSubtitle(goalValues.first().toString())
    }

    @Suppress("MagicNumber", "UNUSED_ANONYMOUS_PARAMETER")
    private fun updateSliderImage(value: Int) {
        // A value not in goalValues gives null, which matches neither range and takes the high
        // image.
        val currentValue = goalValues.firstOrNull { it == value }
        // With steps of 100 from 200, the values 200–400 pick the low image, 500–900 the medium
        // image, and 1000 and above the high image.
        when (currentValue) {
            in goalValues.first()..400 -> {
                binding.avatarView.setImageResource(DrawableResources.goalImageLow)
            }

            in 500..900 -> {
                binding.avatarView.setImageResource(DrawableResources.goalImageMedium)
            }

            else -> {
                binding.avatarView.setImageResource(DrawableResources.goalImageHigh)
            }
        }
    }

    @Suppress("MagicNumber")
    private fun bindSliderState(state: GoalViewState) {
        with(binding) {
            // The listener captures the state snapshot passed in, so isTalentTypeStudent is read
            // as it was when the slider was set up.
            slider.addOnChangeListener { _, value, _ ->
                val goal = value.toInt()
                updateSliderImage(goal)
                val currentValue = goalValues.firstOrNull { it == goal }
                secondaryButton.isEnabled = true
                showSubtitle(currentValue.toString())
                // The footer appears only for students once the goal passes 400, for example at
                // 500 but not at 400.
                if (value > 400 && state.isTalentTypeStudent) {
                    footerView.show()
                } else {
                    footerView.hide()
                }
            }
        }
    }

    private fun setupButtons() {
        binding.secondaryButton.apply {
            setOnClickListener {
                // Blocks repeat taps while saving; enableSaveButton restores clickability after a
                // failure.
                isClickable = false

                this.showProgress {
                    this.progressColor = -1
                    this.progressType = 2
                    // Locks the slider so the saved value cannot change mid-request; the Fail
                    // branch re-enables it.
                    this@GoalFragment.setSaveEnabled(false)
                    viewModel.saveGoal(binding.slider.value.toInt())
                }
            }
        }
        binding.primaryButton.apply {
            setOnClickListener {
                viewModel.trackGoalsViewed()
                findNavController().popBackStack()
            }
        }
    }

    private fun showSubtitle(goal: String) {
        binding.subtitleView.text = getString(ProfileMenuStrings.goalSubtitle, goal)
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setTitle(ProfileMenuStrings.goalToolbarTitle)
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun setSaveEnabled(enabled: Boolean) {
        binding.slider.isEnabled = enabled
    }

    private fun enableSaveButton() {
        binding.secondaryButton.apply {
            isEnabled = true
            isClickable = true
            hideProgress()
            setText(ProfileMenuStrings.goalSaveButton)
        }
    }

    fun showSaveErrorDialog(dialogId: String) {
        ErrorRetryDialogFragment.create(
            dialogId = dialogId,
            messageRes = ProfileMenuStrings.goalSaveErrorMessage
        ).also { it ->
            it.setTargetFragment(this, RESULT_CLICK_DIALOG_SAVE_ONBOARDING_CODE)
            showDialog(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileMenuScrollBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navViewModel.hideBottomNav()
        subscribeToViewModel()
        observeViewModel()
        setupButtons()
        setupToolbar()
    }

    /**
     * A retry from the save-error dialog re-sends the slider's current value.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            "save_info_error" -> viewModel.saveGoal(binding.slider.value.toInt())
        }
    }

    override fun invalidate() {
    }

    private fun observeViewModel() {
        // Reads the state once, so the slider is configured from that snapshot rather than on
        // every update.
        withState(viewModel) {
            setupSlider()
            bindSliderState(it)
        }
    }

    private fun subscribeToViewModel() {
        viewModel.onEach { state ->
            when (state.goalInformationTask) {
                is Success -> {
                    // Publishes saveGoalSuccessfully under KEY_GOAL_SAVED_RESULT before popping,
                    // so the previous screen can read it.
                    setFragmentResult(
                        KEY_GOAL_SAVED_RESULT,
                        bundleOf(BUNDLE_KEY_GOAL_SAVED_RESULT to state.saveGoalSuccessfully)
                    )
                    // Clears the result before leaving, so the activity-scoped state does not fire
                    // Success again on a later visit.
                    viewModel.resetGoalState()
                    findNavController().popBackStack()
                }

                is Fail -> {
                    setSaveEnabled(true)
                    enableSaveButton()
                    showSaveErrorDialog("save_info_error")
                    // Clears the failure so it is handled once; a retry starts again from a reset
                    // state.
                    viewModel.resetGoalState()
                }
                else -> Unit
            }
        }
    }

    companion object {
        private const val KEY_GOAL_SAVED_RESULT = "goalSavedResult"
        private const val BUNDLE_KEY_GOAL_SAVED_RESULT = "result"
        private const val RESULT_CLICK_DIALOG_SAVE_ONBOARDING_CODE = 300
    }
}
