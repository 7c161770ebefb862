/*
 * Shows a bottom sheet with two cards, trainings on the right and health on the left. Tapping a
 * card passes the matching BottomSheetAction to actionsListener and then dismisses the sheet,
 * while the close icon only dismisses it.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FeedListItemBinding

/**
 * Bottom sheet offering the trainings and health actions to [actionsListener].
 */
internal class ActionsBottomSheet(
    private val actionsListener: (BottomSheetAction) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: FeedListItemBinding? = null
    private val binding get() = _binding!!

    enum class BottomSheetAction {
        TRAININGS, HEALTH
    }

    /**
     * The background change is attached as a show listener, so the design_bottom_sheet container
     * is looked up only once the dialog is actually shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener { setTransparentBackground(this, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflates through the fragment's own layoutInflater and without the container, so the
        // root is not attached to any parent here.
        _binding = FeedListItemBinding.inflate(layoutInflater)

        return binding.root

    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(binding)
    }

    /**
     * The right card is wired to trainings and the left card to health, so swapping the panels in
     * the layout swaps which action each card sends.
     */
    private fun bindViews(binding: FeedListItemBinding) = with(binding) {

        titleView.text = getString(R.string.actions_sheet_title)
        icon.setOnClickListener(::onCancelClicked)

        val rightCard = rightPanel
        rightCard.subtitle.text = getString(R.string.trainings_action_subtitle)
        rightCard.title.text = getString(R.string.trainings_action_title)

        rightCard.container.setOnClickListener(::onTrainingsClicked)

        val leftCard = leftPanel
        leftCard.subtitle.text = getString(R.string.health_action_subtitle)
        leftCard.title.text = getString(R.string.health_action_title)

        leftCard.container.setOnClickListener(::onHealthClicked)

    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * The listener runs before dismiss, so it is called while the sheet is still showing.
     */
    private fun onTrainingsClicked(view: View) {
        actionsListener.invoke(BottomSheetAction.TRAININGS)
        dismiss()
    }

    private fun onHealthClicked(view: View) {
        actionsListener.invoke(BottomSheetAction.HEALTH)
        dismiss()
    }

    private fun setTransparentBackground(dialog: Dialog, dialogInterface: DialogInterface) {
        (dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout).setBackgroundResource(
            android.R.color.transparent
        )

    }

}
