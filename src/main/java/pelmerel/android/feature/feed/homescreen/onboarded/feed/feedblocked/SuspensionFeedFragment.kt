/*
 * Shows a blocked-feed screen for a suspended worker, with the suspension end date reformatted and
 * set in bold inside the message, and a button that opens the attendance-rate profile screen.
 * newInstance stores the raw end date in the arguments, and onViewCreated reads and formats it.
 * The view binding lives only between onCreateView and onDestroyView. The injected tracker logs an
 * event on each resume and on each button click.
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
import pelmerel.android.androidcommon.util.BoldTextHelper
import pelmerel.android.androidcommon.util.reformatDate
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FooterBinding

@AndroidEntryPoint
class SuspensionFeedFragment : HiltFeedBlockedSuspensionFragment(R.layout.footer) {

    companion object {
        fun newInstance(suspensionEndDate: String?): SuspensionFeedFragment {
            val bundle = Bundle()
            // The date may be null; it is stored as given and handled when the view is built.
            bundle.putString("suspensionEndDate", suspensionEndDate)
            return SuspensionFeedFragment().apply {
                arguments = bundle
            }
        }
    }

    private var _binding: FooterBinding? = null
    /**
     * Throws outside the view lifecycle, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FooterBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.button.setOnClickListener(null)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val suspensionEndDate = arguments?.getString("suspensionEndDate")
        // Converts from the yyyy-MM-dd form to a weekday, day and short month form, and stays null
        // when no date was passed.
        val suspensionEndDateFormatted = suspensionEndDate?.let {
            reformatDate(it, "yyyy-MM-dd", "EEEE, dd MMM")
        }

        // The same formatted text is put into the message and passed as the substring to bold, so
        // the two must match exactly; a missing date contributes empty text to both.
        val title = resources.getString(R.string.suspensionMessage, suspensionEndDateFormatted.orEmpty())

        binding.subtitleView.text = BoldTextHelper.boldSubstring(title, suspensionEndDateFormatted.orEmpty())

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
