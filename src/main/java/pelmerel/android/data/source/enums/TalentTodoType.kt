/*
 * Enumerates the kinds of to-do items a talent can be shown.
 */
package pelmerel.android.data.source.enums

enum class TalentTodoType {
    TO_DO,
    UNVERIFIED_DOCUMENTS,
    PUSH_ACTIVATION,
    DIGITAL_SIGNATURE,
    PAYROLL,
    UPDATE_HEALTH_CERTIFICATE,
    GA_RENEWAL_FLOW
}
