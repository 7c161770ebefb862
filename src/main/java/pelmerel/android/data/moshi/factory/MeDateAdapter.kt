package pelmerel.android.data.moshi.factory

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

/** Writes and reads the dates of me-tracker events as RFC 3339 strings. */
class MeDateAdapter {
    private val delegate = Rfc3339DateJsonAdapter()

    @ToJson
    fun toJson(date: Date): String = delegate.toJsonValue(date) as String

    @FromJson
    fun fromJson(value: String): Date? = delegate.fromJsonValue(value)
}
