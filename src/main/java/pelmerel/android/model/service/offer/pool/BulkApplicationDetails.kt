/*
 * Groups optional instructions, description and location for a bulk application, with every field
 * defaulting to null.
 */
package pelmerel.android.model.service.offer.pool

data class BulkApplicationDetails(

    val instructions: String? = null,

    val description: String? = null,

    val location: BulkApplicationLocation? = null

)
