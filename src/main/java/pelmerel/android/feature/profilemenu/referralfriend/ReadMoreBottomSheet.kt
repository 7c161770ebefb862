/*
 * Bottom sheet that lists the referral steps and offers a footer link, whose click runs a callback
 * from the hosting screen and then closes the sheet. The callback comes in through the secondary
 * constructor, normally via the companion create function. The view binding exists only between
 * onCreateView and onDestroyView. onViewCreated fills the list from a default view state and wires
 * the footer, and onCreateDialog clears the sheet container's background once the dialog is shown.
 */
package pelmerel.android.feature.profilemenu.referralfriend

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuSectionBaseBinding
import pelmerel.android.feature.profilemenu.referralfriend.uistate.ReferralFriendViewState
import pelmerel.android.view.textutils.underlineText

class ReadMoreBottomSheet() : BottomSheetDialogFragment() {

    /**
     * Android recreates fragments through the no-argument constructor, so a callback set here
     * lives only in a plain field and not in the arguments.
     */
    constructor(onReadMoreClicked: () -> Unit) : this() {
        this.onReadMoreClicked = onReadMoreClicked
    }

    // - Internal vars

    // Not kept when the system recreates the sheet; onCreate closes such a sheet.
    private var onReadMoreClicked: (() -> Unit)? = null

    private var _binding: ProfileMenuSectionBaseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while the backing field is null.
     */
    private val binding get() = _binding!!
    private lateinit var listController: NewReferralFriendController

    // - Public methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without the screen's callback, its link could lead nowhere.
        if (onReadMoreClicked == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The background change waits for the show listener, so the container is looked up
            // only once the dialog is on screen.
            setOnShowListener {
                applyTransparentBackground(this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileMenuSectionBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding reference is dropped, so the list no longer
        // holds the controller's views.
        binding.listView.setAdapter(null)
        _binding = null

        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()
        setupReadMore()
    }

    // - Internal methods

    private fun applyTransparentBackground(dialog: Dialog) {
        (dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
            .setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Clicking the footer runs the callback when one is set and always dismisses, so the sheet
     * closes even without a callback.
     */
    private fun setupReadMore() {
        binding.footerView.apply {
            text = underlineText(getString(ProfileMenuStrings.attendance_rate_read_more))
            setOnClickListener {
                onReadMoreClicked?.invoke()
                dismiss()
            }
        }
    }

    private fun setupList() {
        // The controller gets a default ReferralFriendViewState, because its rows come from the
        // string resource and need no fetched data.
        listController = NewReferralFriendController(requireContext()).also {
            binding.listView.setController(it)
            it.setData(ReferralFriendViewState())
        }
    }

    /**
     * Named companion; create forwards the callback to the secondary constructor.
     */
    companion object Factory {
        fun create(
            onReadMoreClicked: () -> Unit
        ): ReadMoreBottomSheet = ReadMoreBottomSheet(onReadMoreClicked)
    }
}
