/*
 * Display-ready offer data shared by the feed mappers; salaries stay as raw strings, and several
 * fields may be null.
 */
package pelmerel.android.feature.feed.homescreen.onboarded

import pelmerel.android.model.service.JobType

data class UIOffer(
    val jobId: String,
    val jobMatchUuid: String?,
    val jobName: String,
    val jobCategory: String,
    val companyName: String?,
    val employmentCity: String?,
    val salary: String?,
    val salaryPerHour: String?,
    val jobType: JobType?
)
