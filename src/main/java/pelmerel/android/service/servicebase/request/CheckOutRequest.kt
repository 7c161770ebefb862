/*
 * Builds a check-out payload through the factory, with a padded hour and minute, plain break
 * minutes and action defaulting to checkout.
 */
package pelmerel.android.service.servicebase.request

import java.util.Locale

class CheckOutRequest private constructor(
    val hour: String,
    val minute: String,
    val breakMinutes: String,
    val action: String = "checkout"
) {
    companion object {
        private const val TIME_FORMAT = "%02d"

        /**
         * For example, 17, 3 and 30 give 17, 03 and 30.
         */
        fun createCheckOutRequest(hour: Int, minute: Int, breakMinutes: Int): CheckOutRequest =
            CheckOutRequest(formatTime(hour), formatTime(minute), breakMinutes.toString())

        private fun formatTime(time: Int): String {
            return String.format(Locale.US, TIME_FORMAT, time)
        }
    }
}
