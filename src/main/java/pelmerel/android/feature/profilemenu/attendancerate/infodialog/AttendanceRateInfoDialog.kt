/*
 * Shows the attendance-rate explanation as a bottom sheet. The rate travels in the fragment
 * arguments, and the view lives in a binding held only between onCreateView and onDestroyView.
 * onViewCreated hands the rate to ARInfoController to fill the list, wires the close icon to
 * dismiss, and the sheet container is made transparent when the dialog shows.
 */
package pelmerel.android.feature.profilemenu.attendancerate.infodialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pelmerel.android.feature.profilemenu.databinding.ProfileRecyclerBinding
import pelmerel.android.model.service.AttendanceRate

/**
 * The system uses the no-argument constructor when it recreates the fragment, which is why the
 * rate is kept in arguments and not in a field.
 */
internal class AttendanceRateInfoDialog() : BottomSheetDialogFragment() {

    constructor(attendanceRate: AttendanceRate) : this() {
        arguments = bundleOf(ARG_ATTENDANCE_RATE to attendanceRate)
    }

    // Kept in the arguments, so a dialog the system recreates shows the same rate.
    private val attendanceRate: AttendanceRate get() = requireArguments().getSerializable(ARG_ATTENDANCE_RATE) as AttendanceRate

    private fun onCloseClick() = dismiss()

    companion object {
        private const val ARG_ATTENDANCE_RATE = "attendanceRate"

        fun create(attendanceRate: AttendanceRate) = AttendanceRateInfoDialog(attendanceRate)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).also { dialog ->
                dialog.setOnShowListener { di ->
                    // fix background
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                            .setBackgroundResource(android.R.color.transparent)
                }
            }

    private var binding: ProfileRecyclerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that span.
     */
    val _binding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileRecyclerBinding.inflate(layoutInflater)

        return _binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.apply {

            iconView.setOnClickListener { onCloseClick() }

            // Lets links in the title text respond to taps.
            titleView.movementMethod = LinkMovementMethod.getInstance()

            // setData makes the controller build its rows from attendanceRate, which is read back
            // from the arguments at this point.
            recyclerView.setController(ARInfoController(requireContext()).apply {
                setData(attendanceRate)
            })
        }
    }
}
