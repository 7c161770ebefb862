package pelmerel.android.analytics.event.base

/**
 * A Firebase event named by its action, tagged with the screen and funnel it happened in. Extra
 * parameters are added after, so they can replace screen_name or funnel_name.
 */
open class ScreenEvent(
    val screenName: String,
    action: String,
    val funnelName: String,
    parameters: Map<String, String> = emptyMap()
) : BaseEvent.ParameterizedEvent(
    eventName = action,
    parameters = mapOf(
        SCREEN_NAME to screenName,
        FUNNEL_NAME to funnelName
    ) + parameters
) {
    private companion object {
        const val SCREEN_NAME = "screen_name"
        const val FUNNEL_NAME = "funnel_name"
    }
}
