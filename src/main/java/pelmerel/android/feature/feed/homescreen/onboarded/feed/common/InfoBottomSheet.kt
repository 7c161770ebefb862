/*
 * Bottom sheet that explains locked or recommended jobs. buildBottomSheetData maps feedDataType to
 * three strings that bindViews puts into the header views, and the close icon dismisses the sheet.
 * showIfNeeded shows the sheet only for the two informative types, so offer types never reach the
 * screen through it. The binding is valid only between onCreateView and onDestroyView, and the
 * sheet's container turns transparent once the dialog is shown.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FeedHeaderBinding

/**
 * Dialog to provide feed header info, depending on feed data type.
 */
internal class InfoBottomSheet(
    private val feedDataType: FeedDataType
) : BottomSheetDialogFragment() {

    /**
     * Cleared in onDestroyView; any access through binding after that throws.
     */
    private var _binding: FeedHeaderBinding? = null
    private val binding get() = _binding!!

    /**
     * The container lookup runs in the show listener, because the Material sheet view is reached
     * through the shown dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener { setTransparentBackground(this, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FeedHeaderBinding.inflate(layoutInflater)

        return binding.root

    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For offer types no data is built, so the views keep their layout contents and the close
        // icon gets no click listener.
        buildBottomSheetData()?.let { bindViews(it) }
    }

    private fun bindViews(bottomSheetData: BottomSheetData) = with(binding) {

        description.text = bottomSheetData.title
        subtitle.text = bottomSheetData.header
        title.text = bottomSheetData.body

        icon.setOnClickListener(::onCancelClicked)

    }

    /**
     * Locked and recommended jobs use different titles and bodies but share the same sub-title
     * string.
     */
    private fun buildBottomSheetData(): BottomSheetData? {

        return when (feedDataType) {

            FeedDataType.LOCKED_JOBS -> {
                BottomSheetData(
                    title = getString(R.string.locked_jobs_info_title),
                    header = getString(R.string.locked_offers_info_sub_title),
                    body = getString(R.string.locked_jobs_body_text)
                )
            }

            FeedDataType.RECOMMENDED_JOBS -> {
                BottomSheetData(
                    title = getString(R.string.recommended_jobs_info_title),
                    header = getString(R.string.locked_offers_info_sub_title),
                    body = getString(R.string.recommended_jobs_body_text)
                )
            }

            // Offer and offer-group entries have no info text to show.
            FeedDataType.FEED_ITEM_OFFER, FeedDataType.FEED_ITEM_OFFER_GROUP -> null

        }

    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun setTransparentBackground(dialog: Dialog, dialogInterface: DialogInterface) {
        (dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout).setBackgroundResource(
            android.R.color.transparent
        )

    }

    /**
     * Callers can pass any type here: for anything other than locked or recommended jobs this does
     * nothing and the sheet is never added to fragmentManager.
     */
    fun showIfNeeded(fragmentManager: FragmentManager, tag: String) {
        when (feedDataType) {
            FeedDataType.LOCKED_JOBS, FeedDataType.RECOMMENDED_JOBS -> this.show(fragmentManager, tag)
            else                                                    -> Unit
        }
    }

    data class BottomSheetData(
        val title: String = "",
        val header: String = " ",
        val body: String = ""
    )

}
