/*
 * Hosts the reasons screen for cancelling booked shifts. It inflates JobCancellationReasonsViews,
 * wires its callbacks to the view model, and on each state change renders the state and reacts to
 * the result of the cancel request. A successful request hands off to showCancelled; a failed one
 * shows the state's error message on the screen.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.JobCancellationScreen
import pelmerel.android.arch.navigation.Navigator

/**
 * The reasons of a cancellation chosen on the consequences screen: no time and sick cancel at
 * once, other reason asks for a text first and cancels on Continue.
 */
@AndroidEntryPoint
class JobCancellationReasonsFragment : HiltJobCancellationReasonsBase(), MavericksView {

    @Inject
    lateinit var router: Navigator

    val navArgs: JobCancellationReasonsFragmentArgs by navArgs()

    private val viewModel: JobCancellationReasonsViewModel by fragmentViewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views between the
     * two; invalidate returns early while it is null.
     */
    private var binding: JobCancellationReasonsViews? = null

    override val trackingEvent: ViewEvent = JobCancellationScreen.BookedJobCancellationReasonScreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = JobCancellationReasonsViews.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is non-null here because onCreateView has just set it.
        binding!!.bindReasons(
            onBack = { goBack() },
            onReason = { viewModel.selectReason(it) },
            onCustomReason = { viewModel.setCustomReason(it) }
        )
    }

    /**
     * invalidate can run many times while the request stays Success. showCancelled returns early
     * when a dialog with its tag is already in childFragmentManager.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val binding = binding ?: return@withState
        binding.render(state)
        when (state.cancelShiftRequest) {
            is Success<*> -> showCancelled(this, state, viewModel.tracker, router)
            is Fail<*> -> binding.showError(state.errorMessage)
            else -> Unit
        }
    }
}
