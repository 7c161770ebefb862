/*
 * Holds one task tied to a job, with optional times, break minutes and location limits, and can
 * travel through Java serialization, which works only if its nested values are serializable too.
 * Only taskType has no default, so every caller must supply it.
 */
package pelmerel.android.model.service

import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.enums.TaskType
import java.io.Serializable
import java.util.Date

data class Task(
    var id: String = "",
    var jobId: String? = null,
    var jobTitle: String? = null,
    var jobEarning: String? = null,
    var jobStartDate: Date? = null,
    var startTime: Date? = null,
    var jobType: JobType? = null,
    var checkinTime: Date? = null,
    var checkoutTime: Date? = null,
    var minimumBreakMinutes: Int = 0,
    var expectedBreakMinutes: Int = 0,
    var taskType: TaskType,
    var timeTrackingEnabled: Boolean = false,
    val allowedLocationDistance: Long? = null,
    val offerSection: OfferSection? = null,
) : Serializable

/**
 * Geolocation check-in/out is needed exactly when allowedLocationDistance is set; any value
 * counts, even zero.
 */
fun Task.requiresGeolocationCheckInOut(): Boolean = allowedLocationDistance != null
