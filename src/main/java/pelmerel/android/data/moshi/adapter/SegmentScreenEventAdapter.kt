/*
 * Treats the JSON string value as a nested JSON document and parses it with the injected Moshi
 * into a SegmentWebViewScreenEvent. Any exception is logged at info level and yields null.
 */
package pelmerel.android.data.moshi.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import timber.log.Timber
import pelmerel.android.model.SegmentWebViewScreenEvent
import javax.inject.Inject

class SegmentScreenEventAdapter @Inject constructor(private val moshi: Moshi) {
  @FromJson
  fun fromJson(json: String): SegmentWebViewScreenEvent? =
    try {
      moshi.adapter(SegmentWebViewScreenEvent::class.java).fromJson(json)
    } catch (e: Exception) {
      Timber.i("It wasn't possible to parse the SegmentWebViewScreenEvent: ${e.message}")
      null
    }
}
