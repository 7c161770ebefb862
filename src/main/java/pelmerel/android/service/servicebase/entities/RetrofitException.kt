/*
 * Turns a failed Retrofit call into an unchecked exception of kind HTTP or NETWORK. It is built
 * only through the companion factories, because the constructor is private, and the kind tells
 * callers which fields carry data.
 */
package pelmerel.android.service.servicebase.entities

import androidx.annotation.StringRes
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException

class RetrofitException private constructor(message: String?, val response: Response<*>?, val kind: Kind, val code: Int,
                        val errorMessageCode: String = "",
                        @StringRes val errorMessageRes: Int,
                        val errorsSet: Set<Pair<String, Int>> = setOf(),
                        exception: Throwable?, private val retrofit: Retrofit?
) : RuntimeException(message, exception) {

    /**
     * Only the response, kind and retrofit are printed, so the message, code and error fields are
     * left out.
     */
    override fun toString(): String {
        return "RetrofitException{response=$response, kind=$kind, retrofit=$retrofit}"
    }

    enum class Kind {
        NETWORK,
        HTTP
    }


    companion object {
        fun httpError(
                response: Response<*>?,
                retrofit: Retrofit?,
                @StringRes errorMessageRes: Int,
                errorMessageCode: String = "",
                errorsSet: Set<Pair<String, Int>> = setOf()
        ): RetrofitException {
            // The message joins the status code and reason phrase, so a null response gives "null
            // null" and the code falls back to 400.
            return RetrofitException("${response?.code()} ${response?.message()}",
                    response, Kind.HTTP, response?.code() ?: 400, errorMessageCode,
                    errorMessageRes = errorMessageRes, errorsSet = errorsSet, exception = null, retrofit = retrofit)
        }

        /**
         * There is no response here, so the code is -1, the error-code set stays empty and the
         * string resource defaults to 0.
         */
        fun networkError(exception: IOException, @StringRes errorMessageRes: Int = 0): RetrofitException {
            return RetrofitException(exception.message, null,
                    Kind.NETWORK, -1, errorMessageRes = errorMessageRes, exception = exception, retrofit = null)
        }
    }
}
