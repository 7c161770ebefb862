/*
 * Builds a check-in payload with the hour and minute as zero-padded strings through the factory,
 * so 9 and 5 become 09 and 05; action defaults to checkin.
 */
package pelmerel.android.service.servicebase.request

import java.util.Locale

class CheckInRequest private constructor(
    val hour: String,
    val minute: String,
    val action: String = "checkin"
) {
    companion object {
        private const val TIME_FORMAT = "%02d"

        fun createCheckInRequest(hour: Int, minute: Int): CheckInRequest =
            CheckInRequest(formatTime(hour), formatTime(minute))

        private fun formatTime(time: Int): String {
            return String.format(Locale.US, TIME_FORMAT, time)
        }
    }
}
