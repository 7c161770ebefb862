package pelmerel.android.analytics.absmartly.analytics

import pelmerel.android.analytics.absmartly.provider.AbSmartlyProvider

/**
 * Goals, attributes and units go to the provider's open context; with none open they are dropped.
 */
class AbSmartlyAnalyticsClient(
    private val abSmartlyProvider: AbSmartlyProvider
) : AnalyticsClient {

    override fun track(eventName: String, properties: Map<String, Any?>) {
        abSmartlyProvider.context?.track(eventName, properties)
    }

    override fun setAttribute(key: String, value: Any?) {
        abSmartlyProvider.context?.setAttribute(key, value)
    }

    override fun setIdentifier(key: String, value: String) {
        abSmartlyProvider.context?.setUnit(key, value)
    }
}
