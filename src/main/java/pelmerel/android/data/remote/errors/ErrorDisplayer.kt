/*
 * Converts failed Retrofit responses into RetrofitException and reads message resource ids back
 * out of exceptions. toRetrofitException tries each error-body model through parseErrorBody,
 * converts the first that parses into error codes, and buildException keeps only codes
 * ErrorCodeMapper can translate; getErrorMessageRes later returns the resource id stored on that
 * exception.
 */
package pelmerel.android.data.remote.errors

import javax.inject.Inject
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import io.reactivex.exceptions.Exceptions
import java.io.IOException
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber
import pelmerel.android.service.servicebase.entities.ErrorResponse
import pelmerel.android.service.servicebase.entities.ErrorResponseConverter
import pelmerel.android.service.servicebase.entities.ErrorResponseV2
import pelmerel.android.service.servicebase.entities.RetrofitException

class ErrorDisplayer @Inject constructor(
    private val serverErrorMessages: ErrorCodeMapper,
    private val moshi: Moshi

) {
    /**
     * Tried in this order; the first model that parses decides the error codes.
     */
    private val errorResponseClasses = listOf(ErrorResponse::class.java, ErrorResponseV2::class.java)

    /**
     * Untranslated codes are logged and dropped, the rest paired with their resource id; toSet
     * keeps input order. For codes [A, B] with only B translated, the exception carries B and its
     * id; with none translated, the unknown code. The default is used when no body parsed.
     */
    private fun buildException(
        response: Response<*>?,
        retrofit: Retrofit?,
        errorCodes: Set<String> = setOf(ErrorCodeMapper.ErrorCode.ERROR_CODE_UNKNOWN.code)
    ): RetrofitException {
        val availableErrorCodes = errorCodes
            .filter {
                val hasTranslation = serverErrorMessages.containsErrorCode(it)
                if (!hasTranslation) {
                    Timber.i("Did not have translation for response code $it")
                }
                hasTranslation
            }
            .map { it to serverErrorMessages.getErrorResId(it) }
            .toSet()
            .ifEmpty {
                val errorCode = ErrorCodeMapper.ErrorCode.ERROR_CODE_UNKNOWN
                setOf(errorCode.code to serverErrorMessages.getErrorResId(errorCode.code))
            }
        val firstErrorCode = availableErrorCodes.first()
        return RetrofitException.httpError(response, retrofit, firstErrorCode.second, firstErrorCode.first, availableErrorCodes)
    }

    private fun parseErrorBody(response: Response<*>?, errorResponseModelClass: Class<*>): Any? {
        val responseErrorBody = response?.errorBody() ?: return null
        // Parses a clone of the body buffer, so reading it leaves the body's own bytes for the
        // next model class.
        val bufferedErrorBodySource = responseErrorBody.source().buffer().clone()
        // Every failure is logged and returns null, letting the caller move on to the next model.
        return try {
            moshi.adapter(errorResponseModelClass).fromJson(bufferedErrorBodySource)
        } catch (e: IOException) {
            Timber.d(e)
            null
        } catch (e: JsonDataException) {
            val requestUrl = response.raw().request.url
            Timber.e(e, "Error response for %s has an invalid response", requestUrl)
            null
        } catch (e: Exception) {
            Timber.e(e, "An unknown error happened while parsing the response")
            null
        } finally {
            bufferedErrorBodySource.close()
        }
    }

    fun toRetrofitException(response: Response<*>?, retrofit: Retrofit?): RetrofitException {
        val errorBody = response?.errorBody()
        if (errorBody != null) {
            for (it in errorResponseClasses) {
                val parsedBody = parseErrorBody(response, it) ?: continue
                // Fails with IllegalStateException if a listed model doesn't implement
                // ErrorResponseConverter.
                check(parsedBody is ErrorResponseConverter) // all models should implement this
                errorBody.source().buffer().close()
                return buildException(response, retrofit, parsedBody.convert())
            }
        }
        return buildException(response, retrofit)
    }

    fun getErrorMessageRes(exception: Throwable) = getErrorMessageRes(exception, false)

    /**
     * RetrofitException carries its own resource id; other throwables are rethrown through
     * Exceptions.propagate, which wraps checked exceptions, unless shouldFailSilently asks for the
     * unknown-code message instead.
     */
    fun getErrorMessageRes(exception: Throwable, shouldFailSilently: Boolean): Int {
        return if (exception is RetrofitException) {
            exception.errorMessageRes
        } else if (!shouldFailSilently) {
            throw Exceptions.propagate(exception)
        } else {
            serverErrorMessages.getErrorResId(ErrorCodeMapper.ErrorCode.ERROR_CODE_UNKNOWN.code)
        }
    }
}
