/*
 * Wraps optional pagination data, which stays null unless it is given.
 */
package pelmerel.android.service.servicebase.entities

data class Meta(
    val pagination: Pagination? = null,
)
