/*
 * Plain two-constant enum, COMPANY or FRANCHISE, with no attached data or methods.
 */
package pelmerel.android.model.enums

enum class CompanyFilterType {
    COMPANY, FRANCHISE;
}
