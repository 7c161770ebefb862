/*
 * Converts service offers and grouped offer cards into the shared UIOffer model, and turns a
 * UIOffer into offer-seen analytics parameters. Salaries stay as text in UIOffer and become
 * numbers only at the analytics step.
 */
package pelmerel.android.feature.feed.homescreen.onboarded

import pelmerel.android.analytics.segment.events.OfferSeenEventParams
import pelmerel.android.androidcommon.util.TextHelper
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUI
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Offer

/**
 * A non-null jobType argument overrides the offer's own type, and a missing category key becomes
 * an empty string.
 */
fun Offer.toUiOffer(jobType: JobType? = null): UIOffer {
    return UIOffer(
        jobId = id,
        jobName = title,
        jobCategory = jobCategoryKey ?: "",
        companyName = companyName,
        employmentCity = location?.city,
        salary = earningTotal,
        jobType = jobType ?: this.jobType,
        jobMatchUuid = jobMatchUuid,
        salaryPerHour = earningHourly
    )
}

/**
 * Grouped cards carry no job type here, so every result gets JobType.UNDEFINED.
 */
fun OfferInfoUI.toUiOfferFromGroup(): UIOffer {
    return UIOffer(
        jobId = offerId,
        jobName = jobName,
        jobCategory = jobCategory,
        companyName = companyName,
        employmentCity = location?.city,
        salary = earningTotal,
        jobType = JobType.UNDEFINED,
        jobMatchUuid = jobMatchUuid,
        salaryPerHour = earningHourly
    )
}

/**
 * cardPosition defaults to 0 and is passed through unchanged as the card position.
 */
fun UIOffer.toAnalyticsEvent(cardPosition: Int = 0): OfferSeenEventParams {
    val jobSalary = this.salary?.let { TextHelper.digitsOnly(it) }?.toDouble() ?: 0.0
    val jobSalaryPerHour = this.salaryPerHour?.let { TextHelper.digitsOnly(it) }?.toDouble() ?: 0.0

    return OfferSeenEventParams(
        jobUUID = jobId,
        jobTitle = jobName,
        jobCategory = jobCategory,
        companyName = companyName.orEmpty(),
        employmentCity = employmentCity.orEmpty(),
        jobSalary = jobSalary,
        jobSalaryPerHour = jobSalaryPerHour,
        jobCardPosition = cardPosition
    )
}
