/*
 * Shows a blocked-feed screen telling the worker their attendance is below a required percentage,
 * with a button that leads to the attendance-rate profile screen. The threshold travels from
 * newInstance through the fragment arguments to onViewCreated, where it is formatted into the
 * subtitle. The view binding exists only between onCreateView and onDestroyView. The injected
 * tracker logs a screen event on every resume and a button event on each click.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.feedblocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.segment.events.JobEvent
import pelmerel.android.analytics.segment.sections.JobFeedScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.SummaryBinding

@AndroidEntryPoint
class AttendanceRequiredFragment : HiltFeedBlockedLowFragment(R.layout.summary) {
    companion object {
        fun newInstance(requiredAttendance: Int?): AttendanceRequiredFragment {
            val bundle = Bundle()
            // A null threshold is stored as 80, so fragments built through newInstance always
            // carry the key.
            bundle.putInt("attendanceRequired", requiredAttendance ?: 80)
            return AttendanceRequiredFragment().apply {
                arguments = bundle
            }
        }
    }

    private var _binding: SummaryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SummaryBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before the binding is dropped, so the button no longer holds a
        // lambda that captures this fragment.
        binding.button.setOnClickListener(null)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fallback of 80 applies only when arguments is null; if arguments exist without the
        // key, getInt yields 0.
        val attendanceRequired = arguments?.getInt("attendanceRequired") ?: 80
        val title = resources.getString(R.string.attendanceTooLowMessage, attendanceRequired)

        binding.subtitleView.text = title

        binding.button.setOnClickListener { onFeedButtonClicked(it) }
    }

    private fun onFeedButtonClicked(view: View) {
        trackingManager.track(JobEvent.GoToAttendanceRateButton)

        router.navigateTo(
            requireActivity(),
            AppRoute.ProfileAttendanceRateRoute,
        )
    }

    override fun onResume() {
        super.onResume()
        trackingManager.track(JobFeedScreen.AttendanceRateTooLowBottomSheet)
    }
}
