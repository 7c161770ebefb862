/*
 * Asks the user whether a finished job was good or bad, showing the company name and job title
 * from the arguments. Tapping logoImage or avatarImage records a click, opens
 * FeedbackJobBySentimentDialog with sentiment "GOOD" or "BAD", and closes this prompt. Tapping
 * photoImage only closes it. The binding is set in onCreateDialog and cleared in onDestroyView.
 */
package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import com.airbnb.mvrx.Mavericks
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.analytics.event.funnel.jobtask.TaskScreen
import pelmerel.android.analytics.event.funnel.jobtask.rating.RateJobNextClickEvent
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FragmentFeedDetailBinding

@AndroidEntryPoint
class JobTaskRatingPromptDialog : HiltFeedbackTaskSentimentDialogBase() {
    private var binding: FragmentFeedDetailBinding? = null
    private val requireBinding get() = binding!!

    private fun setupViews() {
        requireBinding.apply {
            logoImage.setOnClickListener {
                trackingManager.track(RateJobNextClickEvent(TaskScreen.TaskRateJob))
                submitOption("GOOD")
                dismiss()
            }
            avatarImage.setOnClickListener {
                trackingManager.track(RateJobNextClickEvent(TaskScreen.TaskRateJob))
                submitOption("BAD")
                dismiss()
            }
            photoImage.setOnClickListener {
                dismiss()
            }

            val title = getString(R.string.ratingPromptTitle) + "\n"
            // A missing argument becomes empty text. For example, "Shop" and "Cook" give "Shop,
            // Cook", and a missing company gives ", Cook".
            val body = requireArguments().getString("companyName").orEmpty() + ", " + requireArguments().getString("jobTitle").orEmpty()

            val completeString = title + " " + body
            val spannable: Spannable = SpannableString(completeString)

            // The span starts one character past the title, skipping the space after the newline,
            // so only the body is black. With the title "Rate\n" (length 5), "Rate\n Shop, Cook"
            // is colored from index 6, the "S".
            spannable.setSpan(
                ForegroundColorSpan(Color.BLACK),
                title.length + 1,
                completeString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            nameText.text = spannable
        }
    }

    override val trackingEvent: TaskScreen.TaskRateJobRating
        get() = TaskScreen.TaskRateJobRating

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentFeedDetailBinding.inflate(LayoutInflater.from(context))
        setupViews()
        return MaterialAlertDialogBuilder(requireActivity())
            .setView(requireBinding.root)
            .create()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun submitOption(action: String) {
        // With no taskId, no follow-up dialog opens, but the click handler still dismisses this
        // prompt.
        requireArguments().getString("taskId")?.let { taskId ->
            FeedbackJobBySentimentDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        Mavericks.KEY_ARG, FeedbackOptionsArgs(
                            taskId = taskId,
                            jobCategory = this@JobTaskRatingPromptDialog.requireArguments().getString("jobCategory").orEmpty(),
                            sentiment = action
                        )
                    )
                }
            }.show(parentFragmentManager, null)
        }
    }

}
