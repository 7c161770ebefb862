/*
 * Contract for turning an error response into a set of strings.
 */
package pelmerel.android.service.servicebase.entities

interface ErrorResponseConverter {
    fun convert(): Set<String>
}
