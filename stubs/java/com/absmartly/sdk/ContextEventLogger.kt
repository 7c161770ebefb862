// Stand-in for the AB Smartly Android SDK's event logger interface (com.absmartly.sdk), which no
// registry serves. Only the members the app uses.
package com.absmartly.sdk

interface ContextEventLogger {

    enum class EventType { EXPOSURE, GOAL, CLOSE }

    fun handleEvent(context: Context, type: EventType, data: Any?)
}
