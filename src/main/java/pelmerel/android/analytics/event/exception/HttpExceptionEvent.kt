/*
 * Turns an HTTP status code and message into a parameterized "http_exception" analytics event,
 * with the code stored as its decimal string.
 */
package pelmerel.android.analytics.event.exception

import pelmerel.android.analytics.event.base.BaseEvent.ParameterizedEvent

class HttpExceptionEvent(code: Int, message: String) : ParameterizedEvent(
    eventName = "http_exception",
    parameters = mapOf(
        "code" to code.toString(),
        "message" to message
    )
)
