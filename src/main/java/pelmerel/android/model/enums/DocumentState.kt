/*
 * Five plain constants for a document's state, from NOT_PRESENT through EXPIRED.
 */
package pelmerel.android.model.enums

enum class DocumentState {
    NOT_PRESENT, VALID, PENDING, EXPIRING, EXPIRED
}
