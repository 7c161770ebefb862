/*
 * Immutable pair of an id and a code, both required non-null strings.
 */
package pelmerel.android.model.service

data class ServerOfferError (
        val id : String,
        val code : String
)
