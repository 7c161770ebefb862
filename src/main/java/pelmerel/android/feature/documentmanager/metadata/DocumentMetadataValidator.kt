/*
 * Keeps entered metadata values in a mutable map and checks them against the document's
 * metadataSpec and the current date. setMetadataDate writes a year, month and day into the map as
 * yyyy-MM-dd text. isMetadataComplete and isValidDateRange only read that map, so their results
 * reflect only values written before the call.
 */
package pelmerel.android.feature.documentmanager.metadata

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pelmerel.android.model.service.Document

/**
 * Validates metadata entries for a document.
 */
class DocumentMetadataValidator(private val document: Document) {

    // metadata values keyed by metadata key
    val metadataValues: HashMap<String, String> by lazy { HashMap<String, String>() }

    private val datePattern = "yyyy-MM-dd"

    private val dateFormat by lazy { SimpleDateFormat(datePattern, Locale.US) }

    /**
     * Created on first use and then kept, so later date checks compare against that moment, not
     * against the time of each call.
     */
    private val currentDate: Date by lazy { Date() }

    private val calendar: Calendar by lazy { Calendar.getInstance() }

    /**
     * Check metadata.
     */
    fun isMetadataComplete(): Boolean {
        val metadataSpec = document.metadataSpec
        // With no spec, nothing is required, so the metadata counts as complete.
        if (metadataSpec.isNullOrEmpty()) {
            return true
        } else {
            metadataSpec.forEach {
                // A required key that is missing or holds an empty string fails the check at once.
                if (it.required && metadataValues[it.key].isNullOrEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Check date range validity
     */
    fun isValidDateRange(): Boolean {
        val validFrom = metadataValues["validFrom"]
        val validUntil = metadataValues["validUntil"]

        return when {
            validFrom.isNullOrEmpty() && validUntil.isNullOrEmpty() -> true
            // With only an end date, parsing gives midnight at the start of that day. Tomorrow's
            // date passes, but today's date fails because its midnight is already past.
            validFrom.isNullOrEmpty() && validUntil!!.isNotEmpty() -> currentDate.before(dateFormat.parse(validUntil))
            // With only a start date, now must be strictly after that day's midnight, so today's
            // date passes.
            !validFrom.isNullOrEmpty() && validUntil.isNullOrEmpty() -> currentDate.after(dateFormat.parse(validFrom))
            else -> {
                // With both dates set, the start must be strictly before the end and now before
                // the end. Now is not compared with the start.
                val validFromDate = dateFormat.parse(validFrom)
                return validFromDate.before(dateFormat.parse(validUntil)) && currentDate.before(
                    dateFormat.parse(validUntil)
                )
            }
        }
    }

    /**
     * Calculate date and put it into metadata.
     */
    fun setMetadataDate(key: String, year: Int, month: Int, day: Int) {
        // month is zero-based, as Calendar expects. The time-of-day fields stay as they were, but
        // the yyyy-MM-dd pattern drops them.
        calendar.set(year, month, day)
        putMetadataValue(key, dateFormat.format(calendar.time))
    }

    private fun putMetadataValue(key: String, value: String) {
        metadataValues[key] = value
    }
}
