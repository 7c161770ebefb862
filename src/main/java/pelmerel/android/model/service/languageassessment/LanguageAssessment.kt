/*
 * Holds the language assessment status carried in a status response.
 */
package pelmerel.android.model.service.languageassessment

import pelmerel.android.model.enums.LanguageAssessmentStatus

data class LanguageAssessment(val status: LanguageAssessmentStatus)
