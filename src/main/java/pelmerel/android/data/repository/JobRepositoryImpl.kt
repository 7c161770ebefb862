/*
 * Serves job lists, single jobs and job feedback by handing each call to EmployeeApi and returning
 * the API's Single. Some calls also get the injected IO scheduler and an error fallback.
 */
package pelmerel.android.data.repository

import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.Locale
import pelmerel.android.data.domain.repository.JobRepository
import pelmerel.android.model.enums.JobState
import pelmerel.android.model.service.FeedbackJobRequest
import pelmerel.android.model.service.FeedbackSentimentRequest
import pelmerel.android.model.service.FeedbackWrappedJobResponse
import pelmerel.android.model.service.FeedbackWrappedSentimentResponse
import pelmerel.android.model.service.Job
import pelmerel.android.model.service.JobList
import pelmerel.android.service.servicebase.rest.EmployeeApi

class JobRepositoryImpl constructor(
    private val employeeApi: EmployeeApi,
    private val ioScheduler: Scheduler
) : JobRepository {

    /**
     * The state's enum name is lowercased with Locale.ENGLISH, so the string sent does not change
     * with the device locale; a name like OPEN is sent as open. The offset is passed through
     * unchanged.
     */
    override fun getJobs(offset: Int, jobState: JobState): Single<JobList> =
        employeeApi.getJobsByState(offset, jobState.name.lowercase(Locale.ENGLISH))

    /**
     * subscribeOn moves the subscription, and so the API request, onto the injected IO scheduler.
     */
    override fun getJob(jobId: String): Single<Job> =
            employeeApi.getJob(jobId).subscribeOn(ioScheduler)

    override fun getFeedbackForJobOffer(feedbackRequest: FeedbackJobRequest): Single<FeedbackWrappedJobResponse> {
        return employeeApi.getFeedbackForJobOffer(feedbackRequest)
    }

    /**
     * Any error from the options request is replaced by a response holding an empty list, so
     * subscribers get a success with no options rather than onError.
     */
    override fun getFeedbackOptions(feedbackRequest: FeedbackSentimentRequest): Single<FeedbackWrappedSentimentResponse> {
        return employeeApi.getFeedbackOptions(feedbackRequest)
            .onErrorReturn { it.emptySentimentOptionsOnError() }
            .subscribeOn(ioScheduler)
    }

    /**
     * The receiver Throwable is ignored, and every error maps to the same empty response.
     */
    private fun Throwable.emptySentimentOptionsOnError() = FeedbackWrappedSentimentResponse(emptyList())

}
