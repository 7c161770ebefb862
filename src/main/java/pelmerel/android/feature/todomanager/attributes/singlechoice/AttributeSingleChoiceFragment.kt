/*
 * Shows a question with two answers, lets the user pick one, and submits it through the view
 * model. onViewCreated wires the option clicks, subscribes to the question data and then asks the
 * view model to load the current attribute. bindQuestion then fills in the texts and the action
 * button. invalidate redraws from view-model state each time: the selection, a one-time completion
 * event that moves to the next page, and the submit request's progress, enabled state and error
 * dialog. On the last page a confirmation dialog sits between the button and the submit, and its
 * onConfirmed callback starts the same submit as other pages.
 */
package pelmerel.android.feature.todomanager.attributes.singlechoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.todos.attributes.AttributesScreen
import pelmerel.android.analytics.event.funnel.todos.attributes.AttributesScreenEvent
import pelmerel.android.analytics.event.funnel.todos.attributes.experiences.ConfExpNextClick
import pelmerel.android.analytics.event.funnel.todos.attributes.experiences.ConfExpNoClick
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.getColor
import pelmerel.android.arch.extensions.getStringByResName
import pelmerel.android.arch.extensions.getStringResIdByResName
import pelmerel.android.feature.commons.dialogs.InfoDialog
import pelmerel.android.feature.commons.dialogs.ModalActionDialog
import pelmerel.android.feature.commons.dialogs.ModalActionDialog.ModalActionDialogListener
import pelmerel.android.feature.commons.dialogs.ModalActionDialogType
import pelmerel.android.feature.todomanager.PayrollStrings
import pelmerel.android.feature.todomanager.TodoColorResources
import pelmerel.android.feature.todomanager.TodoListDrawables
import pelmerel.android.feature.todomanager.attributes.delegator.AttributeRouterDelegator
import pelmerel.android.feature.todomanager.databinding.TodoDetailBindingBase
import pelmerel.android.lib.dialogs.error.ErrorDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.service.attributes.Attribute
import pelmerel.android.view.custom.progressbutton.hideProgress
import pelmerel.android.view.custom.progressbutton.showProgress

@AndroidEntryPoint
class AttributeSingleChoiceFragment : AttributeSingleChoiceFragmentBase(), ModalActionDialogListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so views exist only between those calls;
     * getBinding fails outside that window.
     */
    private var binding: TodoDetailBindingBase? = null
    /**
     * Holds the failure whose dialog is already open, so later redraws with the same failed
     * request show no second dialog. The check is by identity, so a new Fail object shows the
     * dialog again.
     */
    private var shownFailure: Fail<*>? = null
    private val viewModel: AttributeSingleChoiceViewModel by fragmentViewModel()
    /**
     * index and pageFlow are passed to the router delegator both for the last-page check and for
     * navigation after completion.
     */
    val args: AttributeSingleChoiceFragmentArgs by navArgs()

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    @Inject
    lateinit var attributesRouterDelegator: AttributeRouterDelegator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TodoDetailBindingBase.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        observeQuestionData()
        viewModel.loadCurrentAttribute()
    }

    /**
     * Called from the confirmation dialog on the last page; after tracking it follows the same
     * submit path a non-last page takes straight from the button.
     */
    override fun onConfirmed() {
        trackingManager.track(ConfExpNextClick(AttributesScreen.ConfExp))
        showProgress()
    }

    override fun onDismissed() {
        trackingManager.track(ConfExpNoClick(AttributesScreen.ConfExp))
    }

    /**
     * Every branch reads only the state snapshot passed in, so a redraw with unchanged state
     * repeats the same view updates without side effects, apart from the one-time event and a
     * newly seen failure.
     */
    override fun invalidate() = withState(viewModel) { state ->
        renderSelection(state.selectedChoice)
        when (val oneTimeEvent = state.oneTimeEvent) {
            OneTimeEvent.CompletedEvent -> {
                attributesRouterDelegator.navigateToPage(this, args.index, args.pageFlow)
                // Cleared only here, where it is handled, so the navigation runs once per completed
                // event and no render that read the state earlier wipes one not yet seen.
                viewModel.consumeOneTimeEvent()
            }
            OneTimeEvent.NoEvent -> Unit
        }
        when (val request = state.updateAttributeRequest) {
            is Success -> {
                // On success the button shows its text again and the options are enabled again for
                // another change.
                withState(viewModel) {
                    resetButton()
                    setOptionsEnabled(true)
                }
            }
            is Loading -> {
                // Loading also shows the spinner here, so a redraw during an in-flight request
                // keeps the button and options locked even if showProgress did not start it.
                getBinding().actionButton.showProgress {
                    progressColor = -1
                    progressType = 2
                }
                setOptionsEnabled(false)
            }
            is Fail -> {
                // The options and button are restored before the error, so the user can retry
                // after dismissing the dialog.
                setOptionsEnabled(true)
                resetButton()
                if (request !== shownFailure) {
                    shownFailure = request
                    showErrorDialog()
                }
            }
            else -> Unit
        }
    }

    private fun bindListeners() {
        getBinding().apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // The first option always maps to the negative answer and the second to the positive
            // one. Label taps do the same as radio taps, so tapping the text also selects.
            firstRadio.setOnClickListener { viewModel.selectNegativeChoice() }
            secondRadio.setOnClickListener { viewModel.selectPositiveChoice() }
            firstLabel.setOnClickListener { viewModel.selectNegativeChoice() }
            secondLabel.setOnClickListener { viewModel.selectPositiveChoice() }
        }
    }

    private fun setOptionsEnabled(enable: Boolean) {
        getBinding().apply {
            firstRadio.isEnabled = enable
            secondRadio.isEnabled = enable
            firstLabel.isEnabled = enable
            secondLabel.isEnabled = enable
        }
    }

    private fun resetButton() {
        getBinding().actionButton.apply {
            isEnabled = true
            isClickable = true
            hideProgress()
            setText(PayrollStrings.successText)
        }
    }

    /**
     * Making the button unclickable first blocks a second tap while the request starts. The
     * options are disabled and submitAnswer is called inside the showProgress block rather than
     * after it.
     */
    private fun showProgress() {
        getBinding().actionButton.run {
            isClickable = false
            showProgress {
                progressColor = -1
                progressType = 2
                setOptionsEnabled(false)
                viewModel.submitAnswer()
            }
        }
    }

    /**
     * With a null selection both radios are unchecked and the action button is disabled. For
     * example, POSITIVE checks secondRadio, unchecks firstRadio, styles secondLabel as active and
     * enables the button.
     */
    private fun renderSelection(selectedChoice: AnswerChoice?) = getBinding().run {
        val isRightSelected = selectedChoice == AnswerChoice.POSITIVE
        val isLeftSelected = selectedChoice == AnswerChoice.NEGATIVE
        secondRadio.isChecked = isRightSelected
        firstRadio.isChecked = isLeftSelected
        styleRadioButton(secondLabel, isRightSelected)
        styleRadioButton(firstLabel, isLeftSelected)
        actionButton.isEnabled = isRightSelected || isLeftSelected
    }

    /**
     * Runs on each non-null questionData emission: it tracks the screen again and replaces every
     * listener. Resource names from the attribute are resolved to text, and a missing image URL
     * becomes an empty string for the info dialog.
     */
    private fun bindQuestion(question: Attribute.BooleanAttribute) {
        val trackingScreen = AttributesScreen(question.trackingEvents.screenName)
        trackScreen(trackingScreen)
        getBinding().apply {
            val title = getStringByResName(question.title)
            val topBarTitle = getStringByResName(question.modalTitle)
            val subtitleText = getStringByResName(question.subtitle.text)
            val subtitleImageUrl = question.subtitle.imageUrl ?: ""
            thirdLabel.text = title
            descriptionView.text = subtitleText
            toolbar.title = topBarTitle
            secondLabel.setText(getStringResIdByResName(question.positiveAnswer.answerTitle))
            firstLabel.setText(getStringResIdByResName(question.negativeAnswer.answerTitle))
            descriptionView.setOnMoreClickListener {
                trackingManager.track(AttributesScreenEvent(question.trackingEvents.moreClick, trackingScreen))
                showInfoDialog(
                    title = topBarTitle,
                    subtitle = subtitleText,
                    imageUrl = subtitleImageUrl
                )
            }
            // The nextClick event is tracked here only for non-last pages; the last page instead
            // tracks the confirmation screen and the dialog's yes or no answer.
            actionButton.setOnClickListener {
                // On the last page the answer is confirmed in a dialog before it is submitted
                if (attributesRouterDelegator.isLastPage(args.index, args.pageFlow)) {
                    showChoiceDialog()
                } else {
                    trackingManager.track(AttributesScreenEvent(question.trackingEvents.nextClick, trackingScreen))
                    showProgress()
                }
            }
        }
    }

    /**
     * Passing this as the listener routes the dialog's result back to onConfirmed or onDismissed.
     */
    private fun showChoiceDialog() {
        trackScreen(AttributesScreen.ConfExp)
        showDialog(ModalActionDialog.FACTORY.newInstance(ModalActionDialogType.ATTRIBUTE_SINGLE_CHOISE, this))
    }

    /**
     * Setting this fragment as the target links the error dialog back to this screen.
     */
    private fun showErrorDialog() {
        val dialog = ErrorDialogFragment.Factory.newInstance(messageRes = PayrollStrings.errorMessage)
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    private fun showInfoDialog(title: String, subtitle: String, imageUrl: String) {
        showDialog(InfoDialog.FACTORY.create(title, subtitle, imageUrl))
    }

    private fun observeQuestionData() {
        // A null question is skipped, so nothing is bound until data arrives, and the subscription
        // is disposed with the view.
        viewModel.selectSubscribe(AttributeSingleChoiceViewState::questionData) { question ->
            question?.let { bindQuestion(it) }
        }.disposeOnDestroyView()
    }

    /**
     * Sets the activity's current screen name before logging the screen event itself.
     */
    private fun trackScreen(screen: AttributesScreen) {
        trackingManager.setCurrentScreen(requireActivity(), screen.screenName)
        trackingManager.track(screen)
    }

    private fun styleRadioButton(view: TextView, isSelected: Boolean) {
        if (isSelected) {
            view.setBackgroundResource(TodoListDrawables.selectedBackground)
            view.setTextColor(getColor(TodoColorResources.activeTextColor))
        } else {
            view.setBackgroundResource(TodoListDrawables.defaultBackground)
            view.setTextColor(getColor(TodoColorResources.inactiveTextColor))
        }
    }

    /**
     * Throws if called before onCreateView or after onDestroyView, when binding is null.
     */
    private fun getBinding() = binding!!
}
