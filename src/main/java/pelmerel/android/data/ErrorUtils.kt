/*
 * Helpers that turn a throwable into a message resource and detect HTTP 500 responses.
 */
package pelmerel.android.data

import pelmerel.android.service.servicebase.entities.RetrofitException

fun getErrorMessageRes(throwable: Throwable): Int {
    // Any throwable that is not a RetrofitException keeps this generic message.
    var messageRes = ErrorMessageIds.genericError
    if (throwable is RetrofitException) {
        messageRes = throwable.errorMessageRes
    }
    return messageRes
}

fun isInternalServerError(throwable: Throwable): Boolean {
    // Only exactly 500 counts; 502 or 503 return false.
    return throwable is RetrofitException && throwable.code == 500
}
