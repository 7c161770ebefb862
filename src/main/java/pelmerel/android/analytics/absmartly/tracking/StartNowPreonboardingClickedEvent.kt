/*
 * A parameterless DefaultParamsEvent named start_now_preonboarding_clicked; as an object, all uses
 * share one instance.
 */
package pelmerel.android.analytics.absmartly.tracking

import pelmerel.android.analytics.event.base.BaseEvent.DefaultParamsEvent

object StartNowPreonboardingClickedEvent : DefaultParamsEvent("start_now_preonboarding_clicked")
