/*
 * Holds a survey URL and its type; the type defaults to SURVEY_MONTHLY.
 */
package pelmerel.android.model.service

import pelmerel.android.model.enums.SurveyType

data class LoyaltySurveyData(
    val url: String = "",
    val type: SurveyType = SurveyType.SURVEY_MONTHLY
)
