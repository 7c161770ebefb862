/*
 * Shows a dialog where the user picks feedback tags and writes a comment for a rating, then
 * submits both through FeedbackTaskViewModel. Views are built in onCreateDialog. Tag clicks from
 * tagController's eventSubject and every text change are pushed into the view model, which redraws
 * the dialog through invalidate. invalidate sets the title, hint, tags and button from state and
 * reacts to rateTaskRequest: it shows progress while loading, offers a retry dialog on failure and
 * dismisses on success. A confirmed retry returns through onConfirm and submits again, while the
 * analytics events are picked from state.rateStatus.
 */
package pelmerel.android.feature.feed.task.rating.feedback

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.jobtask.TaskScreen
import pelmerel.android.analytics.event.funnel.jobtask.rating.RateJobNegativeTagsSkipClickEvent
import pelmerel.android.analytics.event.funnel.jobtask.rating.RateJobNegativeTagsSubmitClickEvent
import pelmerel.android.analytics.event.funnel.jobtask.rating.RateJobNeutralSkipClickEvent
import pelmerel.android.analytics.event.funnel.jobtask.rating.RateJobNeutralSubmitClickEvent
import pelmerel.android.analytics.event.funnel.jobtask.rating.RateJobPositiveTagsSkipClickEvent
import pelmerel.android.analytics.event.funnel.jobtask.rating.RateJobPositiveTagsSubmitClickEvent
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.mvrx.dialog.TrackedResultDialog
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FeedSearchBinding
import pelmerel.android.feature.feed.task.rating.Sentiment
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
class FeedbackTaskDialog : HiltFeedbackTaskDialogBase(), ErrorRetryDialogFragment.ErrorRetryDialogListener {

    /**
     * Backing field for the view binding, set in onCreateDialog and cleared in onDestroyView.
     */
    private var _binding: FeedSearchBinding? = null

    /**
     * Throws if read before onCreateDialog or after onDestroyView, so any view access must stay
     * inside that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var router: Lazy<Navigator>

    /**
     * Lazy because requireContext() fails until the fragment is attached.
     */
    private val tagController by lazy { FeedbackTaskTagController(requireContext()) }

    private val viewModel: FeedbackTaskViewModel by fragmentViewModel(FeedbackTaskViewModel::class)

    /**
     * Kept so the tag-click subscription can be disposed with the view in onDestroyView.
     */
    private var commentSubscription: Disposable? = null

    /**
     * The target fragment is how the retry dialog reaches onConfirm with
     * RETRY_RATE_TASK_DIALOG_TAG.
     */
    private fun showRetryDialog() {
        showDialog(
            ErrorRetryDialogFragment.create(
                dialogId = RETRY_RATE_TASK_DIALOG_TAG,
                messageRes = R.string.rateTaskRetryMessage,
            )
                .apply { setTargetFragment(this@FeedbackTaskDialog, 0) }
        )
    }

    private fun updateHint(sentiment: Sentiment) {
        // Only NEGATIVE gets its own hint; POSITIVE and NEUTRAL share the default one.
        val hint = when (sentiment) {
            Sentiment.NEGATIVE -> R.string.feedbackHintNegative
            else -> R.string.feedbackHint
        }
        binding.editText.hint = getString(hint)
    }

    private fun updateTitle(sentiment: Sentiment) {
        // Used as an expression, this when must cover every Sentiment, so a new enum value stops
        // compilation here and in the tracking methods below.
        val title = when (sentiment) {
            Sentiment.POSITIVE -> R.string.feedbackTitlePositive
            Sentiment.NEUTRAL -> R.string.feedbackTitleNeutral
            Sentiment.NEGATIVE -> R.string.feedbackTitleNegative
        }
        binding.subtitleView.setText(title)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = FeedSearchBinding.inflate(LayoutInflater.from(context))
        // With HORIZONTAL orientation the span count of 3 means three rows of tags that scroll
        // sideways.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL)
        binding.recyclerView.setController(tagController)
        // A click only toggles the tag in view-model state; the new selection comes back through
        // invalidate and tagController.setData.
        commentSubscription = tagController.eventSubject.subscribe { event ->
            when (event) {
                is FeedbackTaskEvent.OnFeedbackTagClicked -> viewModel.toggleTag(event.feedbackTaskTag)
            }
        }
        binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Setting the raw type changes only what the keyboard is told, so it shows a plain text
        // keyboard with the Done action.
        binding.editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Keeps the surrounding container from taking over touches meant for the comment input
        binding.editText.setOnTouchListener { _: View, _: MotionEvent ->
            binding.contentView.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the touch to the EditText itself, so focus and cursor
            // placement still work.
            false
        }
        binding.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                val editText = editable.toString()
                // The whole text is sent on each change, so the view model always holds the latest
                // comment.
                viewModel.updateComment(editText)
            }
        })
        binding.button.setOnClickListener {
            // Progress is shown at once, before the request state reaches invalidate.
            binding.progressBar.show()
            trackRatingEvents()
            viewModel.submitFeedback()
        }
        // titleView acts as the skip action: it logs a skip event and submits without tags.
        binding.titleView.setOnClickListener {
            binding.progressBar.show()
            trackTagEvents()
            viewModel.submitWithoutTags()
        }
        return MaterialAlertDialogBuilder(requireActivity())
            .setView(binding.root)
            .create()
    }

    override fun onDestroyView() {
        _binding = null
        commentSubscription?.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen view is logged again each time the dialog returns to
        // the foreground.
        observeRatingState()
    }

    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            // Only the retry dialog's id is handled; any other id is ignored.
            RETRY_RATE_TASK_DIALOG_TAG -> viewModel.submitFeedback()
        }
    }

    /**
     * Called on each state change, so everything here must be safe to repeat for the same state.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        updateTitle(state.rateStatus)
        updateHint(state.rateStatus)
        tagController.setData(state)
        binding.button.isEnabled = state.submitEnabled
        when (state.rateTaskRequest) {
            is Success -> {
                binding.progressBar.hide()
                // The app review route is opened before the dialog closes itself.
                if (state.showAppRatingDialog) {
                    router.get().navigateTo(requireActivity(), AppRoute.AppReviewRoute)
                }
                dismissWithResult("200")
            }
            is Loading -> {
                binding.progressBar.show()
            }
            is Fail -> {
                binding.progressBar.hide()
                // Failure hides progress and offers a retry; confirming it calls submitFeedback
                // again.
                showRetryDialog()
            }
            else -> Unit
        }
    }

    private fun observeRatingState() = withState(viewModel) { state ->

        when (state.rateStatus) {
            // The chosen screen is both reported as the current screen name and tracked as an
            // event.
            Sentiment.POSITIVE -> TaskScreen.TaskRateJobPositiveTags
            Sentiment.NEUTRAL -> TaskScreen.TaskRateJobNeutral
            Sentiment.NEGATIVE -> TaskScreen.TaskRateJobNegativeTags
        }.also { event ->
            trackingManager.setCurrentScreen(requireActivity(), event.screenName)
            trackingManager.track(event)
        }
    }

    /**
     * Skip-click event for the current sentiment, sent when titleView is tapped.
     */
    private fun trackTagEvents() = withState(viewModel) { state ->
        when (state.rateStatus) {
            Sentiment.POSITIVE -> RateJobPositiveTagsSkipClickEvent(TaskScreen.TaskRateJobPositiveTags)
            Sentiment.NEUTRAL -> RateJobNeutralSkipClickEvent(TaskScreen.TaskRateJobNeutral)
            Sentiment.NEGATIVE -> RateJobNegativeTagsSkipClickEvent(TaskScreen.TaskRateJobNegativeTags)
        }.also(trackingManager::track)
    }

    /**
     * Submit-click event for the current sentiment, sent when the button is tapped.
     */
    private fun trackRatingEvents() = withState(viewModel) { state ->
        when (state.rateStatus) {
            Sentiment.POSITIVE -> RateJobPositiveTagsSubmitClickEvent(TaskScreen.TaskRateJobPositiveTags)
            Sentiment.NEUTRAL -> RateJobNeutralSubmitClickEvent(TaskScreen.TaskRateJobNeutral)
            Sentiment.NEGATIVE -> RateJobNegativeTagsSubmitClickEvent(TaskScreen.TaskRateJobNegativeTags)
        }.also(trackingManager::track)
    }

    companion object {
        /**
         * Id that links the retry dialog to the branch in onConfirm.
         */
        private const val RETRY_RATE_TASK_DIALOG_TAG = "retry_rate_task"
    }
}
