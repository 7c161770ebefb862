/*
 * Response wrapper whose data field carries one language assessment.
 */
package pelmerel.android.model.service.languageassessment

data class LanguageAssessmentStatusResponse(val data: LanguageAssessment)
