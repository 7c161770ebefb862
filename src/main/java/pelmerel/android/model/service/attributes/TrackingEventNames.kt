/*
 * Bundles three required strings: a screen name and two click event names.
 */
package pelmerel.android.model.service.attributes

data class TrackingEventNames(
    val screenName: String,
    val moreClick: String,
    val nextClick: String
)
