/*
 * Three plain document kinds, with OTHER covering anything outside the first two.
 */
package pelmerel.android.model.enums

enum class DocumentType {
    WORKING_PERMIT, IMMATRICULATION, OTHER
}
