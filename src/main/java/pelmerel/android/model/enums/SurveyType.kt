/*
 * Single-constant enum whose only value is SURVEY_MONTHLY.
 */
package pelmerel.android.model.enums

enum class SurveyType {
    SURVEY_MONTHLY
}
