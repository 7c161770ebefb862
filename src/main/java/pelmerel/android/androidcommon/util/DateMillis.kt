package pelmerel.android.androidcommon.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats these epoch milliseconds with the given pattern in the default time zone and locale.
 */
fun Long.formatMillis(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

@JvmName("formatMillisOf")
fun formatMillis(millis: Long, pattern: String): String = millis.formatMillis(pattern)
