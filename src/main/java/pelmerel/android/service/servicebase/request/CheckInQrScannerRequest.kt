/*
 * Builds a check-in payload with a zero-padded hour and minute, a time tracking code and an
 * optional location. The private constructor routes every instance through the factory.
 */
package pelmerel.android.service.servicebase.request

import java.util.Locale

class CheckInQrScannerRequest private constructor(
    val hour: String,
    val minute: String,
    val timeTrackingCode: String?,
    val location: Location?,
    val action: String = "checkin"
) {
    companion object {
        private const val TIME_FORMAT = "%02d"

        fun createCheckInRequest(
            hour: Int,
            minute: Int,
            timeTrackingCode: String,
            location: Location?
        ): CheckInQrScannerRequest =
            CheckInQrScannerRequest(
                formatTime(hour),
                formatTime(minute),
                timeTrackingCode,
                location
            )

        /**
         * Locale.US keeps ASCII digits whatever the device locale; 7 becomes 07, and 123 stays 123
         * because the width is only a minimum.
         */
        private fun formatTime(time: Int): String {
            return String.format(Locale.US, TIME_FORMAT, time)
        }
    }
}
