/*
 * Builds a check-out payload with a padded hour and minute, break minutes, and an optional
 * tracking code and location. The private constructor means instances come only from the factory.
 */
package pelmerel.android.service.servicebase.request

import java.util.Locale

class CheckOutQrScannerRequest private constructor(
    val hour: String,
    val minute: String,
    val breakMinutes: String,
    val timeTrackingCode: String?,
    val location: Location?,
    val action: String = "checkout"
) {
    companion object {
        private const val TIME_FORMAT = "%02d"

        /**
         * Break minutes are not padded, so a break of 5 gives 5, while hour 8 gives 08.
         */
        fun createCheckOutRequest(
            hour: Int,
            minute: Int,
            breakMinutes: Int,
            timeTrackingCode: String?,
            location: Location?
        ): CheckOutQrScannerRequest =
            CheckOutQrScannerRequest(
                formatTime(hour),
                formatTime(minute),
                breakMinutes.toString(),
                timeTrackingCode,
                location,
            )

        private fun formatTime(time: Int): String {
            return String.format(Locale.US, TIME_FORMAT, time)
        }
    }
}
