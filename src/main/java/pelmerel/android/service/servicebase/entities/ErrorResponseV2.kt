/*
 * Reduces the error details to the set of their non-null codes, without duplicates.
 */
package pelmerel.android.service.servicebase.entities

data class ErrorResponseV2(val errors: List<ErrorDetailV2> = emptyList()) : ErrorResponseConverter {
    override fun convert(): Set<String> = errors.mapNotNull { it.code }.toSet()
}
