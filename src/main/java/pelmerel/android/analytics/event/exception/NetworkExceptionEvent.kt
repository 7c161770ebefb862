/*
 * Turns an IOException into a "network_exception" event whose single parameter is the exception's
 * message.
 */
package pelmerel.android.analytics.event.exception

import java.io.IOException
import pelmerel.android.analytics.event.base.BaseEvent.ParameterizedEvent

class NetworkExceptionEvent(ioException: IOException) : ParameterizedEvent(
    eventName = "network_exception",
    parameters = mapOf("message" to ioException.message.toString())
)
