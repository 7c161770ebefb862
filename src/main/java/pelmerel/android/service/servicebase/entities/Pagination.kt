/*
 * Holds count, max and page, each nullable and null by default.
 */
package pelmerel.android.service.servicebase.entities

data class Pagination(val count: Int? = null, val max: Int? = null, val page: Int? = null)
