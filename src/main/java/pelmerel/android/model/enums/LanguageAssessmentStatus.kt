/*
 * Two plain constants recording whether a language assessment was submitted.
 */
package pelmerel.android.model.enums

enum class LanguageAssessmentStatus {
    SUBMITTED , NOT_SUBMITTED
}
