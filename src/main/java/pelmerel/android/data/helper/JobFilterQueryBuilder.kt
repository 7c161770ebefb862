/*
 * Builds a query string from a Job. Feed, start-date range and category parameters are joined with
 * '&' in that order. Each part is added only when its source field is present, so a job with none
 * of them yields an empty string.
 */
package pelmerel.android.data.helper

import java.util.Date
import pelmerel.android.androidcommon.util.DateFormats
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.Job

object JobFilterQueryBuilder {

    fun buildQuery(job: Job): String {
        val params = mutableListOf<String>()
        job.offerSection?.let {
            offerSectionParam(it)?.let { param ->
                params.add(param)
            }
        }

        // Only the first shift counts: its begin date becomes startDateFrom and its end date
        // becomes startDateTo.
        if (job.shifts.isNotEmpty()) {
            val shift = job.shifts.first()
            val startDateFrom = dateParam("startDateFrom", shift.beginDate)
            val startDateTo = dateParam("startDateTo", shift.endDate)

            params.add(startDateFrom)
            params.add(startDateTo)
        }

        job.jobCategoryKey?.let {
            params.add(categoryParam(it))
        }

        return params.joinToString("&")
    }

    /**
     * Null and any section not listed here produce no feed parameter at all, rather than an empty
     * one.
     */
    fun offerSectionParam(offerSection: OfferSection?): String? {
        val result = when (offerSection) {
            OfferSection.GENERAL -> "short_term"
            OfferSection.LONG_TERM -> "long_term"
            OfferSection.MANDATORY_POOL -> "exclusive"
            OfferSection.TRAINING -> "training"
            else -> null
        }

        if (result != null) {
            return "feed=$result"
        }
        return null
    }

    /**
     * The date comes from DateFormats.isoDateFormat and is not URL-encoded here.
     */
    fun dateParam(payloadKey: String, date: Date): String = "$payloadKey=${DateFormats.isoDateFormat.format(date)}"

    fun categoryParam(jobCategoryKey: String) = "category=$jobCategoryKey"
}
