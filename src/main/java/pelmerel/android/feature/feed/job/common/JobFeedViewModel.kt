/*
 * Loads job pages for the JobState given as fragment arguments and folds them into one list in
 * JobFeedViewState. refresh and loadMore both go through loadPage, which skips the call while a
 * request is Loading, then replaces or appends the list and recomputes canLoadMore and
 * showEmptyState.
 */
package pelmerel.android.feature.feed.job.common

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.JobRepository
import pelmerel.android.model.enums.JobState
import pelmerel.android.model.service.JobList

class JobFeedViewModel @AssistedInject
constructor(
    @Assisted initialState: JobFeedViewState,
    private val jobRepository: JobRepository,
) : BaseViewModel<JobFeedViewState>(initialState) {

    companion object : PelmerelViewModelFactory<JobFeedViewModel, JobFeedViewState>(JobFeedViewModel::class.java) {
        override fun initialState(viewModelContext: ViewModelContext): JobFeedViewState? {
            // The fragment arguments must be a JobState; any other type fails this cast.
            return JobFeedViewState(jobState = viewModelContext.args as JobState)
        }
    }

    // A refresh returns the new page as is. Otherwise jobs are appended, and a repeated id keeps
    // its first copy, e.g. 20 old plus 20 new with 2 repeats gives 38. Paging fields change only
    // when the new page has a jobs list.
    private fun mergeJobLists(oldJobList: JobList?, newJobList: JobList, refresh: Boolean): JobList {
        if (refresh) {
            return newJobList
        }

        val list = oldJobList?.jobs?.toMutableList() ?: arrayListOf()
        var max = oldJobList?.max ?: 0
        var total = oldJobList?.total ?: 0
        var offset = oldJobList?.offset ?: 0

        newJobList.jobs?.let {
            list.addAll(it)
            total = newJobList.total
            offset = newJobList.offset
            max = newJobList.max
        }

        return JobList(
            jobs = list.distinctBy { it.id },
            total = total,
            offset = offset,
            max = max
        )
    }

    private fun hasMore(jobList: JobList?): Boolean {
        // True when total exceeds the loaded count, e.g. total 50 with 38 loaded; an empty or null
        // list gives false.
        return jobList?.jobs != null && !jobList.jobs.isNullOrEmpty() && jobList.total > jobList.jobs!!.size
    }

    private fun isEmpty(jobList: JobList?): Boolean {
        return jobList?.jobs.isNullOrEmpty()
    }

    // page goes to getJobs unchanged; loadMore supplies the loaded count and refresh supplies 0.
    private fun loadPage(page: Int = 0) {
        withState { state ->
            // A request is already running
            if (state.jobFeedRequest is Loading) return@withState

            jobRepository
                .getJobs(page, jobState = state.jobState)
                .execute {
                    if (it is Success) {
                        // page 0 selects replacement; state is the snapshot taken when the request
                        // started.
                        val list = mergeJobLists(state.jobFeed, it(), page == 0)
                        copy(jobFeedRequest = it, jobFeed = list, canLoadMore = hasMore(list), showEmptyState = isEmpty(list))
                    } else {
                        // Loading and Fail keep the previous jobFeed and flags.
                        copy(jobFeedRequest = it)
                    }
                }
        }
    }

    fun loadMore() {
        withState {
            // Requires jobFeed and its jobs to be non-null, or this throws.
            loadPage(it.jobFeed!!.jobs!!.size)
        }
    }

    fun refresh() {
        loadPage()
    }

    @AssistedFactory
    interface Factory2 : AssistedViewModelFactory<JobFeedViewModel, JobFeedViewState>
}
