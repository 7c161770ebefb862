/*
 * Shows the option picker and comment box for rating a job with a given sentiment, and submits the
 * result through FeedbackOptionViewModel. onCreateDialog inflates the layout, wires the inputs and
 * starts loading options. Each user action goes into the view model, and each state change reaches
 * invalidate, which redraws the options and reacts to the options and submit requests. A failed
 * request opens a retry dialog whose answer returns through onConfirm. The binding exists only
 * between onCreateDialog and onDestroyView, so every view access must fall in that window.
 */
package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.jobtask.TaskScreen
import pelmerel.android.analytics.event.funnel.jobtask.rating.RateJobNeutralSubmitClickEvent
import pelmerel.android.analytics.event.funnel.jobtask.rating.RateJobPositiveTagsSubmitClickEvent
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.commons.dialogs.rateoptionutils.OptionChip
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.ScrollFeedBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
class FeedbackJobBySentimentDialog : HiltJobSentimentDialogBase(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener,
    FeedbackOptionController.EventCallback {

    private val viewModel: FeedbackOptionViewModel by fragmentViewModel()

    private var disposable: Disposable? = null
    private var binding: ScrollFeedBinding? = null
    // The failed rating request whose retry dialog has been shown.
    private var shownRateFailure: Fail<*>? = null
    /**
     * Throws a NullPointerException if used before onCreateDialog or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    @Inject
    lateinit var router: Lazy<Navigator>

    /**
     * Created on first use. This dialog implements EventCallback, so option taps come back to
     * onOptionSelected.
     */
    private val controller: FeedbackOptionController by lazy {
        FeedbackOptionController(this, this)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupCommentInput() {
        requireBinding.apply {
            recyclerView.setController(controller)

            // setRawInputType changes the keyboard type without changing how the view shows its
            // text, so the keyboard offers a Done key.
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT)

            // Keep the surrounding scroll view from stealing touches while the comment is edited
            editText.setOnTouchListener { _, _ ->
                contentScroll.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the touch to the EditText, so cursor placement and focus
                // still work.
                return@setOnTouchListener false
            }

            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The full text goes into state on every edit, so submitFeedback always sends
                    // what the field last held.
                    viewModel.changeComment(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })

            button.setOnClickListener {
                // The spinner shows at once. invalidate hides it when the submit request reaches
                // Success or Fail.
                showProgress()
                trackSentimentAction()
                viewModel.submitFeedback()
            }

            loadMoreButton.setOnClickListener {
                showProgress()
                viewModel.showMoreOptions()
            }

            badge.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun showProgress() {
        requireBinding.progress.show()
    }

    private fun trackSentimentAction() {
        withState(viewModel) { state ->
            val event = if (state.sentiment == "GOOD") {
                RateJobPositiveTagsSubmitClickEvent(
                    TaskScreen.TaskRateJobPositiveTags
                )
            } else {
                RateJobNeutralSubmitClickEvent(
                    TaskScreen.TaskRateJobNeutral
                )
            }
            trackingManager.track(event)
        }
    }

    /**
     * The action string is the dialogId that onConfirm later receives, so it must match one of the
     * cases there.
     */
    private fun showRetryDialog(action: String) {
        ErrorRetryDialogFragment.create(
            dialogId = action,
            messageRes = R.string.retryErrorMessage
        ).also {
            // With this dialog as the target, the retry dialog can deliver its confirmation to
            // this ErrorRetryDialogListener.
            it.setTargetFragment(this, 0)
        }.also {
            showDialog(it)
        }
    }

    private fun bindSentimentOptions(sentiment: String) {
        // For example, "GOOD" selects the positive title, subtitle and icon, and "BAD" selects the
        // negative set.
        val isPositive = sentiment == "GOOD"
        val titleRes =
            if (isPositive) R.string.positiveFeedbackTitle else R.string.negativeFeedbackTitle
        val subtitleRes =
            if (isPositive) R.string.positiveFeedbackSubtitle else R.string.negativeFeedbackSubtitle

        requireBinding.apply {
            title.setText(titleRes)
            subtitle.setText(subtitleRes)
            leftIcon.setImageDrawable(
                if (isPositive) ContextCompat.getDrawable(requireContext(), R.drawable.feed_positive_sentiment_icon)
                else ContextCompat.getDrawable(requireContext(), R.drawable.feed_negative_sentiment_icon)
            )
        }

        // Runs the binder once with the current state, to set whether the load-more button is
        // enabled and its text color.
        withState(viewModel, LoadMoreButtonStateBinder(requireBinding, this))
    }

    override fun onOptionSelected(event: OptionChip) {
        viewModel.setFlag(flag = false)
        viewModel.toggleOption(event)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated here, not in onCreateView, because the builder hosts it as the
        // dialog's custom view.
        binding = ScrollFeedBinding.inflate(LayoutInflater.from(context))
        setupCommentInput()
        // The fetch starts as soon as the dialog is built. Its Loading, Success or Fail states
        // arrive through invalidate.
        viewModel.fetchFeedbackOptions()
        return MaterialAlertDialogBuilder(requireActivity())
            .setView(requireBinding.root)
            .create()
    }

    override fun onDestroyView() {
        binding = null
        disposable?.dispose()
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so the screen is reported again each time
        // the dialog comes back.
        observeSentimentState()
    }

    override fun onConfirm(dialogId: String) {
        // "retry_rate_task" re-sends using the comment and options already held in the state;
        // "retry_rate_load_options" fetches the options again.
        when (dialogId) {
            "retry_rate_task" -> {
                viewModel.submitFeedback()
            }
            "retry_rate_load_options" -> {
                viewModel.fetchFeedbackOptions()
            }
        }
    }

    /**
     * Called by Mavericks after each state change, so every step below must be safe to repeat with
     * the same state.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            controller.setData(state)
            bindSentimentOptions(state.sentiment)

            requireBinding.apply {

                val isButtonEnabled = state.submitEnabled
                button.isEnabled = isButtonEnabled

                val postRequest = state.rateTaskRequest

                when {
                    // The submit result is handled before the options result. On Success the
                    // dialog closes with the result "200", after navigating to the app review
                    // screen if the state asks for it.
                    postRequest is Success -> {
                        progress.hide()
                        if (state.showAppRatingDialog) {
                            router.get()
                                .navigateTo(requireActivity(), AppRoute.AppReviewRoute)
                        }
                        dismissWithResult("200")
                    }
                    postRequest is Loading -> {
                        progress.show()
                    }
                    postRequest is Fail -> {
                        progress.hide()
                        // Asked once per failed request, not again on each later state update.
                        if (postRequest !== shownRateFailure) {
                            shownRateFailure = postRequest
                            showRetryDialog("retry_rate_task")
                        }
                    }
                }

                val optionsRequest = state.rateOptionsTaskRequest

                when {
                    optionsRequest is Success -> {
                        progress.hide()
                        loadMoreButton.show()
                        controller.setData(state)
                    }
                    optionsRequest is Loading -> {
                        progress.show()
                    }
                    optionsRequest is Fail -> {
                        progress.hide()
                        // The retry dialog appears only while loadMoreButtonClicked is false.
                        // Otherwise the flag is just reset through setFlag(false).
                        if (!state.loadMoreButtonClicked) {
                            showRetryDialog(
                                "retry_rate_load_options"
                            )
                        } else {
                            viewModel.setFlag(false)
                        }
                    }
                }
            }

        }
    }

    private fun observeSentimentState() {
        withState(viewModel) { state ->
            val eventScreen = if (state.sentiment == "GOOD")
                TaskScreen.TaskRateJobPositiveTags
            else
                TaskScreen.TaskRateJobNegativeTags
            trackingManager.setCurrentScreen(requireActivity(), eventScreen.screenName)
            trackingManager.track(eventScreen)
        }
    }

    companion object
}
