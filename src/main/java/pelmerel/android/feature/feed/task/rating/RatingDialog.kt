/*
 * Shows a dialog where a slider level picks an icon and subtitle from the ratingLabels table. When
 * the dialog appears, the slider is set to 2. The action button logs a tracking event, opens
 * FeedbackTaskDialog with the task id and the current slider value, then dismisses this dialog.
 * The task id is read from the argument key "mavericks:arg", and the new arguments are put under
 * that same key. onDestroyView drops the listener and the binding.
 */
package pelmerel.android.feature.feed.task.rating

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.SeekBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.analytics.event.funnel.jobtask.TaskScreen
import pelmerel.android.analytics.event.funnel.jobtask.rating.RateJobNextClickEvent
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FragmentFeedFilterBinding
import pelmerel.android.feature.feed.task.rating.feedback.FeedbackTaskArgs
import pelmerel.android.feature.feed.task.rating.feedback.FeedbackTaskDialog

/**
 * Dialog in which the user rates a task on a slider before giving feedback.
 */
@AndroidEntryPoint
internal class RatingDialog : HiltRatingDialogBase() {

    private var _binding: FragmentFeedFilterBinding? = null
    /**
     * Throws if read before onCreateDialog inflates the layout or after onDestroyView clears
     * _binding.
     */
    private val binding get() = _binding!!

    private var seekBarListener: SeekBar.OnSeekBarChangeListener? =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, level: Int, user: Boolean) {
                // Only levels 0 to 4 have entries; any other level yields null, and the icon and
                // text stay unchanged. For example, level 3 sets feed_rating_icon3 and
                // ratingLabel3.
                val labels = ratingLabels[level]
                labels?.first?.let {
                    binding.iconImage.setImageResource(it)
                }
                labels?.second?.let {
                    binding.subtitleText.setText(it)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) = Unit
            override fun onStopTrackingTouch(p0: SeekBar?) = Unit
        }

    override val trackingEvent: TaskScreen.TaskRateJobRating
        get() = TaskScreen.TaskRateJobRating

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = FragmentFeedFilterBinding.inflate(LayoutInflater.from(context))

        binding.progressBar.setOnSeekBarChangeListener(seekBarListener)
        binding.actionButton.setOnClickListener {
            trackingManager.track(
                RateJobNextClickEvent(TaskScreen.TaskRateJob)
            )
            // Reads the slider progress through binding, so it runs before dismiss().
            showFeedbackDialog()

            dismiss()
        }

        val alert = MaterialAlertDialogBuilder(requireActivity())
            .setView(binding.root)
            .create()

        alert.setOnShowListener {
            // Starts the slider on the middle entry of ratingLabels; if this changes the progress,
            // the listener shows the level-2 icon and label.
            binding.progressBar.setProgress(2)
        }

        return alert
    }

    private fun showFeedbackDialog() {
        val taskId = requireArguments().getString("mavericks:arg")
        // With no task id no feedback dialog opens, but this dialog is still dismissed by the
        // click handler.
        if (taskId != null) {
            FeedbackTaskDialog().apply {
                arguments = Bundle().apply {
                    val args = FeedbackTaskArgs(
                        taskId = taskId,
                        rate = binding.progressBar.progress
                    )
                    putParcelable("mavericks:arg", args)
                }
            }.show(parentFragmentManager, null)
        }
    }

    override fun onDestroyView() {
        // Both references are cleared before super so that nothing in this dialog keeps the view
        // alive.
        seekBarListener = null
        _binding = null
        super.onDestroyView()
    }

    companion object {

        private val ratingLabels = hashMapOf(
            0 to (R.drawable.feed_rating_icon0 to R.string.ratingLabel0),
            1 to (R.drawable.feed_rating_icon1 to R.string.ratingLabel1),
            2 to (R.drawable.feed_rating_icon2 to R.string.ratingLabel2),
            3 to (R.drawable.feed_rating_icon3 to R.string.ratingLabel3),
            4 to (R.drawable.feed_rating_icon4 to R.string.ratingLabel4)
        )
    }
}
