/*
 * Holds a server error and exposes its code and message directly; the constructor is private, so
 * only code inside the class can create instances.
 */
package pelmerel.android.service.servicebase.entities

class ErrorResponse private constructor(val error: ServerError) : ErrorResponseConverter {
    /**
     * The result always has exactly one element, the server error code.
     */
    override fun convert(): Set<String> {
        return setOf(error.code)
    }

    val code: String
        get() = error.code
    val message: String
        get() = error.message

    data class ServerError @JvmOverloads constructor(
        val code: String,
        val message: String,
        val errors: List<ErrorDetail>? = null
    )
    data class ErrorDetail(var field: String? = null, var message: String? = null)

    override fun toString(): String {
        return "ErrorResponse{" +
                "error=" + error +
                '}'
    }
}
