/*
 * Loads working days from ProfileRepository each time the view is created and shows a progress bar
 * while waiting. It then fills the title, message, image and job-feed button from the state built
 * for the result. The binding and the request live only from onCreateView to onDestroyView, which
 * disposes the request and clears the binding.
 */
package pelmerel.android.feature.profilemenu.performance.workingdays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.data.domain.repository.ProfileRepository
import pelmerel.android.feature.profilemenu.databinding.ProfileLoadingBinding
import pelmerel.android.feature.profilemenu.performance.controllers.PerformanceEmptyState
import pelmerel.android.feature.profilemenu.performance.controllers.buildStateFor

/**
 * Working-days tab of the performance screen: loads the talent's working days and shows the state
 * PerformanceStateFactory builds for them, with a button to the job feed where it applies.
 */
@AndroidEntryPoint
class WorkingDaysFragment : WorkingDaysFragmentBase() {

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var profileRepository: ProfileRepository

    private var binding: ProfileLoadingBinding? = null
    private var request: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileLoadingBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button opens AppRoute.OffersRoute; it never calls loadWorkingDays again.
        binding?.retryButton?.setOnClickListener {
            router.navigateToScreen(requireActivity(), AppRoute.OffersRoute)
        }
        loadWorkingDays()
    }

    private fun loadWorkingDays() {
        binding?.progressBar?.show()
        binding?.contentLayout?.hide()
        request = profileRepository.getWorkingDays()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { workingDays -> workingDays.buildStateFor(context)?.let(::showState) },
                { binding?.progressBar?.hide() }
            )
    }

    private fun showState(state: PerformanceEmptyState) {
        // Returns without touching views once onDestroyView has cleared the binding.
        val binding = binding ?: return
        binding.progressBar.hide()
        binding.contentLayout.show()
        binding.titleView.text = state.titleRes
        // workingDaysText is preferred; an empty string falls back to descriptionRes.
        binding.messageView.text = if (state.workingDaysText.isEmpty()) state.descriptionRes else state.workingDaysText
        binding.imageView.setImageResource(state.imageRes)
        binding.retryButton.visibility = if (state.hideGoToJobFeedButton) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        // The request is disposed before the binding it writes to is cleared.
        request?.dispose()
        request = null
        binding = null
        super.onDestroyView()
    }
}
