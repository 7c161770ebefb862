package pelmerel.android.data.domain.repository

import io.reactivex.Single
import pelmerel.android.model.enums.JobState
import pelmerel.android.model.service.FeedbackJobRequest
import pelmerel.android.model.service.FeedbackSentimentRequest
import pelmerel.android.model.service.FeedbackWrappedJobResponse
import pelmerel.android.model.service.FeedbackWrappedSentimentResponse
import pelmerel.android.model.service.Job
import pelmerel.android.model.service.JobList

/**
 * Domain-layer interface for job-related operations.
 * 
 * Responsible for:
 * - Fetching job data
 * - Fetching job feedback and sentiment options
 */
interface JobRepository {
    
    /**
     * Fetches jobs based on the specified job state.
     * 
     * @param offset pagination offset
     * @param jobState state of jobs to fetch
     * @return the JobList
     */
    fun getJobs(offset: Int, jobState: JobState): Single<JobList>
    
    /**
     * Fetches details for a specific job.
     * 
     * @param jobId unique identifier of the job
     * @return the Job details
     */
    fun getJob(jobId: String): Single<Job>

    /**
     * Fetches feedback-related job offer data.
     *
     * @param feedbackRequest parameters for the feedback request
     * @return the FeedbackWrappedJobResponse
     */
    fun getFeedbackForJobOffer(feedbackRequest: FeedbackJobRequest): Single<FeedbackWrappedJobResponse>

    /**
     * Fetches available sentiment options for the feedback form.
     *
     * @param feedbackRequest parameters for the feedback request
     * @return the FeedbackWrappedSentimentResponse
     */
    fun getFeedbackOptions(feedbackRequest: FeedbackSentimentRequest): Single<FeedbackWrappedSentimentResponse>
}
