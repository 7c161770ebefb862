/*
 * Screen event payload whose fields Moshi maps to snake_case JSON keys.
 */
package pelmerel.android.model

import com.squareup.moshi.Json

data class SegmentWebViewScreenEvent(
    @Json(name = "section_name") val sectionName: String,
    @Json(name = "screen_name") val screenName: String,
    @Json(name = "event_name") val eventName: String
)
