package pelmerel.android.data.repository

import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import pelmerel.android.app.AppStartedTest
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.data.domain.repository.JobRepository
import pelmerel.android.data.domain.repository.OfferFeedRepository
import pelmerel.android.data.domain.repository.OfferRepository
import pelmerel.android.data.domain.repository.TaskRepository
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.enums.JobState
import pelmerel.android.model.local.ActiveJobFeedFilter
import pelmerel.android.model.service.JobType
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.offerfilter.Filter

/** The offer, job and task lists through the app's own repositories, after logging in, against the backend stand-in. */
class ListsTest : AppStartedTest() {

    @Test
    fun offerJobAndTaskListsPageAndFilter() {
        // An account of its own: what it applies to leaves the other tests' feed as it was.
        backend.addAccount("lists@example.com", "lists-pass", "Lee", "Lists", "ACTIVATED")
        logIn("lists@example.com", "lists-pass")
        val offers = fromGraph<OfferFeedRepository>()

        val second = offers.getGeneralOffersBySection(OfferSection.GENERAL, 1, 1).blockingGet()
        assertEquals(3, second.total)
        assertEquals(listOf("offer-2"), second.data!!.map { it.id })

        // The feed's saved filter goes with each request.
        offers.setActiveJobFeedFilter(
            ActiveJobFeedFilter(categoryFilters = listOf(Filter.CategoryFilter("service_runner"))), HomeJobFeedType.SHORT_TERM
        )
        assertEquals(listOf("offer-3"), offers.getGeneralOffersBySection(OfferSection.GENERAL, 0, 20).blockingGet().data!!.map { it.id })
        // Removing a category from a feed that has no filter leaves that feed without one.
        fromGraph<FilterRepository>().saveFilter(HomeJobFeedType.LONG_TERM, Filter.CategoryFilter("service_runner"))
        assertEquals(null, fromGraph<FilterRepository>().getActiveFilter(HomeJobFeedType.LONG_TERM))

        // Applied offers become jobs and check-in tasks, paged by offset.
        fromGraph<OfferRepository>().applyMultipleOfferContracts(listOf("offer-1", "offer-3"), JobType.REGULAR_SHORT_TERM).blockingGet()
        val jobs = fromGraph<JobRepository>().getJobs(1, JobState.UPCOMING).subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(2, jobs.total)
        assertEquals(listOf("offer-3"), jobs.jobs!!.map { it.id })
        assertEquals(0, fromGraph<JobRepository>().getJobs(0, JobState.DONE).subscribeOn(Schedulers.io()).blockingGet().total)
        val tasks = fromGraph<TaskRepository>().getTasks(1).subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(2, tasks.total)
        assertEquals(listOf("offer-3"), tasks.tasks!!.map { it.jobId })
    }
}
