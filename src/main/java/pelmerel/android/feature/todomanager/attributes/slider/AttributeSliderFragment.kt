/*
 * Shows one slider question and submits the chosen answer. When the view model's questionData
 * becomes non-null, bindAttribute fills the texts, stores the answers and wires the seek bar and
 * submit button. Moving the slider changes selectedExperience. Submitting hands that answer to the
 * view model's onAnswerSelected, after a confirmation dialog on the last page or directly on any
 * other page. invalidate then renders updateAttributeRequest as progress, enabled controls or an
 * error dialog, and navigates on CompletedEvent. answers and selectedExperience are only set
 * inside bindAttribute, so the seek bar and submit paths depend on it having run first.
 */
package pelmerel.android.feature.todomanager.attributes.slider

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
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
import pelmerel.android.arch.extensions.getStringResIdByResName
import pelmerel.android.feature.commons.dialogs.InfoDialog
import pelmerel.android.feature.commons.dialogs.ModalActionDialog
import pelmerel.android.feature.commons.dialogs.ModalActionDialogType
import pelmerel.android.feature.todomanager.PayrollStrings
import pelmerel.android.feature.todomanager.TodoListDrawables
import pelmerel.android.feature.todomanager.attributes.delegator.AttributeRouterDelegator
import pelmerel.android.feature.todomanager.databinding.TodoManagerBinding
import pelmerel.android.lib.dialogs.error.ErrorDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.service.attributes.Attribute
import pelmerel.android.model.service.attributes.AttributeAnswer
import pelmerel.android.view.custom.progressbutton.hideProgress
import pelmerel.android.view.custom.progressbutton.showProgress

@AndroidEntryPoint
class AttributeSliderFragment : AttributeSliderFragmentBase(),
  ModalActionDialog.ModalActionDialogListener {

  @Inject
  lateinit var attributesRouterDelegator: AttributeRouterDelegator

  @Inject
  lateinit var trackingManager: AnalyticsTracker

  /**
   * Starts as answers.first() in bindAttribute. Reading it before questionData has been bound
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var selectedExperience: AttributeAnswer
  private lateinit var answers: List<AttributeAnswer>

  private val attributeSlidersAnswerViewModel: AttributeSliderViewModel by fragmentViewModel()
  val args by navArgs<AttributeSliderFragmentArgs>()
  /**
   * Null from onDestroyView until the next onCreateView, so every binding!! call in that window
   * throws.
   */
  private var binding: TodoManagerBinding? = null
  /**
   * Holds the last Fail already shown, compared by reference, so repeated renders of the same Fail
   * object open the error dialog only once.
   */
  private var lastShownFail: Any? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = TodoManagerBinding.inflate(inflater)
    return binding!!.root
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Subscribes before requesting the load, so bindAttribute runs as soon as questionData becomes
    // non-null.
    observeQuestionData()
    attributeSlidersAnswerViewModel.loadSlider()
  }

  /**
   * Positive action of the dialog opened by showSliderDialog on the last page; it submits through
   * the same path as a submit on any other page.
   */
  override fun onConfirmed() {
    trackingManager.track(
      ConfExpNextClick(
        AttributesScreen.ConfExp
      )
    )
    showNextProgress()
  }

  /**
   * Only tracks the event; no request is sent, and the button and slider are left as they were.
   */
  override fun onDismissed() {
    trackingManager.track(
      ConfExpNoClick(
        AttributesScreen.ConfExp
      )
    )
  }

  private fun setupSeekBar() {
    binding!!.sliderBar.let { slider ->
      slider.max = this.answers.size - 1
      slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
          // Runs on every progress change, whether or not fromUser is set, and enables submit once
          // the slider has moved.
          binding!!.submitButton.isEnabled = true
          selectedExperience = answers[progress]
          showHintText(selectedExperience.answerTitle)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
      })
    }
  }

  /**
   * Called on view model state changes; it handles the one-time event first, then the request
   * state.
   */
  override fun invalidate() {
    withState(attributeSlidersAnswerViewModel) { state ->
      when (state.oneTimeEvent) {
        AttributeSliderOneTimeEvent.NoEvent -> Unit
        AttributeSliderOneTimeEvent.CompletedEvent -> {
          attributesRouterDelegator.navigateToPage(this@AttributeSliderFragment, args.index, args.pageFlow)
          // Cleared only here, where it is handled: a clear from a render that read the state
          // earlier would wipe a CompletedEvent no render has seen yet.
          attributeSlidersAnswerViewModel.clearOneTimeEvent()
        }
      }

      when (state.updateAttributeRequest) {
        is Success -> withState(attributeSlidersAnswerViewModel) {
          enableNextButton()
          setSliderEnabled(true)
          showHintText(it.selectedAnswerTitle)
        }
        is Loading -> {
          // Uses the same progress style as showNextProgress while the request is in flight.
          binding!!.submitButton.showProgress {
            progressColor = Color.WHITE
            progressType = 2
          }
          setSliderEnabled(false)
        }
        is Fail -> {
          setSliderEnabled(true)
          enableNextButton()
          if (lastShownFail !== state.updateAttributeRequest) {
            lastShownFail = state.updateAttributeRequest
            showErrorDialog()
          }
        }
        else -> Unit
      }
    }
  }

  private fun setSliderEnabled(isEnabled: Boolean) {
    binding!!.sliderBar.isEnabled = isEnabled
  }

  private fun enableNextButton() {
    binding!!.submitButton.apply {
      isEnabled = true
      isClickable = true
      hideProgress()
      setText(PayrollStrings.nextButtonText)
    }
  }

  /**
   * Disabling the slider and calling onAnswerSelected both sit inside the showProgress
   * configuration block, so they happen only when that block runs.
   */
  private fun showNextProgress() {
    binding!!.submitButton.apply {
      isClickable = false
      showProgress {
        progressColor = Color.WHITE
        progressType = 2
        setSliderEnabled(false)
        attributeSlidersAnswerViewModel.onAnswerSelected(selectedExperience)
      }
    }
  }

  /**
   * Rebinding resets answers and moves the selection back to the first answer, and it replaces
   * every click and seek bar listener.
   */
  private fun bindAttribute(attribute: Attribute.SliderAttribute) {
    val screenName = AttributesScreen(attribute.trackingEvents.screenName)
    trackScreen(screenName)

    answers = attribute.answers
    selectedExperience = answers.first()
    // Each text field of the attribute is passed through getStringResIdByResName before getString.
    val questionText = getString(getStringResIdByResName(attribute.title))
    val infoTitle = getString(getStringResIdByResName(attribute.modalTitle))
    val infoDescription = getString(getStringResIdByResName(attribute.subtitle.text))

    binding!!.apply {
      titleView.text = questionText
      descriptionView.text = infoDescription
      toolbar.title = infoTitle

      subtitleView.text = getString(getStringResIdByResName(attribute.sliderFirstTitle))
      hintView.text = getString(getStringResIdByResName(attribute.sliderEndTitle))
      tooltip.label.text = getString(getStringResIdByResName(answers.first().answerTitle))

      descriptionView.setOnMoreClickListener {
        trackingManager.track(
          AttributesScreenEvent(
            attribute.trackingEvents.moreClick,
            screenName
          )
        )
        // An empty image URL is passed because the info dialog shows only the title and
        // description here.
        showInfoDialog(infoTitle, infoDescription, "")
      }
      binding!!.toolbar.setNavigationOnClickListener { _ ->
        findNavController().navigateUp()
      }

      submitButton.setOnClickListener {
        // On the last page the confirmation dialog comes first, and onConfirmed continues the
        // submit. On other pages the next click is tracked and the submit starts at once.
        if (attributesRouterDelegator.isLastPage(args.index, args.pageFlow)) showSliderDialog()
        else {
          trackingManager.track(AttributesScreenEvent(attribute.trackingEvents.nextClick, screenName))
          showNextProgress()
        }
      }
      setupSeekBar()
    }
  }

  private fun showHintText(text: String?) {
    binding!!.tooltip.apply {
      // A null title leaves the tooltip's background and label unchanged.
      if (text != null) {
        container.background = ContextCompat.getDrawable(binding!!.sliderBar.context, TodoListDrawables.hintSelectedBackground)
        label.text = getString(getStringResIdByResName(text))
      }
    }
  }

  private fun showSliderDialog() {
    trackScreen(AttributesScreen.ConfExp)
    showDialog(ModalActionDialog.FACTORY.newInstance(ModalActionDialogType.ATTRIBUTE_SLIDER, this))
  }

  private fun showErrorDialog() {
    ErrorDialogFragment.Factory.newInstance(
      messageRes = PayrollStrings.genericErrorMessage
    ).apply {
      // Request code 0 makes this fragment the dialog's target, so the dialog can report back to
      // it.
      setTargetFragment(this@AttributeSliderFragment, 0)
      this@AttributeSliderFragment.showDialog(this)
    }
  }

  private fun showInfoDialog(title: String, body: String, imageUrl: String) {
    showDialog(InfoDialog.FACTORY.create(title, body, imageUrl))
  }

  private fun observeQuestionData() {
    // Fires again whenever questionData changes, and each non-null value rebinds the whole screen.
    attributeSlidersAnswerViewModel.onEach(AttributeSlidersAnswersViewState::questionData) { attribute ->
      if (attribute != null) {
        bindAttribute(attribute)
      }
    }
  }

  private fun trackScreen(screen: AttributesScreen) {
    // Each screen view is reported twice: as the current screen, then the regular track call.
    trackingManager.setCurrentScreen(requireActivity(), screen.screenName)
    trackingManager.track(screen)
  }
}
