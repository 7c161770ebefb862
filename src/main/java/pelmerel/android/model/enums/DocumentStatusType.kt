/*
 * Four plain constants, REQUESTED through REJECTED, with no attached data or methods.
 */
package pelmerel.android.model.enums

enum class DocumentStatusType {
    REQUESTED, SUBMITTED, APPROVED, REJECTED
}
