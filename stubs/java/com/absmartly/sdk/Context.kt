// Stand-in for the AB Smartly Android SDK's context (com.absmartly.sdk), which no registry serves.
// Only the members the app calls. It holds no experiment data from a server: an experiment is in
// a variant through setOverride or the setting "absmartly.variants" ("experiment=variant,..."; none
// by default), and answers its control variant (0) otherwise. Exposures and
// goals go to the event logger given at creation; achieved goals are kept, as the SDK queues them to publish.
package com.absmartly.sdk

class Context(private val eventLogger: ContextEventLogger?) {

    private val units = mutableMapOf<String, String>()
    private val attributes = mutableMapOf<String, Any?>()
    private val overrides = System.getProperty("absmartly.variants").orEmpty().split(',')
        .map { it.split('=') }.filter { it.size == 2 }
        .associateTo(mutableMapOf()) { it[0].trim() to it[1].trim().toInt() }
    private val exposed = mutableSetOf<String>()
    private var closed = false

    fun setUnit(unitType: String, uid: String) {
        check(!closed) { "context closed" }
        units[unitType] = uid
    }

    fun getUnit(unitType: String): String? = units[unitType]

    fun setAttribute(name: String, value: Any?) {
        attributes[name] = value
    }

    fun getAttribute(name: String): Any? = attributes[name]

    fun setOverride(experimentName: String, variant: Int) {
        overrides[experimentName] = variant
    }

    /** The variant of the experiment, exposed to the logger the first time it is asked for. */
    fun getTreatment(experimentName: String): Int {
        val variant = peekTreatment(experimentName)
        if (!closed && exposed.add(experimentName)) {
            eventLogger?.handleEvent(this, ContextEventLogger.EventType.EXPOSURE, Exposure(0, experimentName, variant))
        }
        return variant
    }

    fun peekTreatment(experimentName: String): Int = overrides[experimentName] ?: 0

    val achievements = mutableListOf<GoalAchievement>()

    fun track(goalName: String, properties: Map<String, Any?>) {
        check(!closed) { "context closed" }
        achievements += GoalAchievement(goalName, properties)
        eventLogger?.handleEvent(this, ContextEventLogger.EventType.GOAL, GoalAchievement(goalName, properties))
    }

    fun close() {
        if (!closed) {
            closed = true
            eventLogger?.handleEvent(this, ContextEventLogger.EventType.CLOSE, null)
        }
    }

    fun isClosed(): Boolean = closed

    /** id is the experiment's id in the server data; 0 here, as no data is held. */
    class Exposure(val id: Int, val name: String, val variant: Int)

    class GoalAchievement(val name: String, val properties: Map<String, Any?>)
}
