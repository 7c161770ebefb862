/*
 * Wraps a nullable list of loyalty survey entries under data.
 */
package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.LoyaltySurveyData

data class LoyaltySurvey(
    val data: List<LoyaltySurveyData>? = null,
)
