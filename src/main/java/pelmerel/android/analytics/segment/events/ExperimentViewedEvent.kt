package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.event.base.BaseEvent

// Experiment Events
open class ExperimentViewedEvent(
    private val id: Int,
    private val name: String,
    private val variant: Int,
) : BaseEvent.MutableParamsEvent(
    eventName = "experiment_viewed",
    parameters = mapOf(
        "experiment_id" to id,
        "experiment_name" to name,
        "variation_id" to variant,
        "variation_name" to ('A' + variant)
    )
)
