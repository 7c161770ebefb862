/*
 * Lists three levels of support for a nationality ID: full, partial or none.
 */
package pelmerel.android.model.service

enum class NationalityIdTrustState {
    SUPPORTED,
    PARTIALLY_SUPPORTED,
    NOT_SUPPORTED
}
