/*
 * Event, attribute and identifier calls, implemented over AB Smartly by AbSmartlyAnalyticsClient.
 */
package pelmerel.android.analytics.absmartly.analytics

interface AnalyticsClient {

    fun track(eventName: String, properties: Map<String, Any?>)

    fun setAttribute(key: String, value: Any?)

    fun setIdentifier(key: String, value: String)
}
