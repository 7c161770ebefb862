/*
 * A parameterless DefaultParamsEvent named questionnaire_button_clicked; as an object, all uses
 * share one instance.
 */
package pelmerel.android.analytics.absmartly.tracking

import pelmerel.android.analytics.event.base.BaseEvent.DefaultParamsEvent

object QuestionnaireButtonClickedEvent : DefaultParamsEvent("questionnaire_button_clicked")
