/*
 * Carries an optional city and district for where a bulk application applies.
 */
package pelmerel.android.model.service.offer.pool

data class BulkApplicationLocation(

    val city: String? = null,

    val district: String? = null
)
