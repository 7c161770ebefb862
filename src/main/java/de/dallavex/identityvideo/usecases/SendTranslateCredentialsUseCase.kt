/*
 * Requests translated user credentials from the server and passes an optional language value
 * through to the API call. execute enqueues the call with this object as its callback. onResponse
 * or onFailure then forward the outcome to the optional success and error callbacks.
 */
package de.dallavex.identityvideo.usecases

import de.dallavex.identityvideo.network.IIdentityApi
import de.dallavex.identityvideo.network.RetrofitClient
import de.dallavex.identityvideo.network.requests.TranslateCredentialsRequest
import de.dallavex.identityvideo.network.responses.TranslateCredentialsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Use case sending TranslateCredential request to server.
 */
class SendTranslateCredentialsUseCase(
    private val acceptLanguage: String?,
    override val successCallback: ((TranslateCredentialsResponse?) -> Unit)?,
    override val errorCallback: ((Throwable?) -> Unit)?) : UseCase<TranslateCredentialsRequest,
        TranslateCredentialsResponse>, Callback<TranslateCredentialsResponse> {

    companion object {
        const val TAG = "SendTranslateCredential"
    }
    /**
     * on failed request.
     */
    override fun onFailure(call: Call<TranslateCredentialsResponse>, error: Throwable) {
        errorCallback?.invoke(error)
    }

    /**
     * on response.
     */
    override fun onResponse(
        call: Call<TranslateCredentialsResponse>,
        response: Response<TranslateCredentialsResponse>
    ) {
        // Any status other than exactly 200, including other 2xx codes, calls errorCallback with
        // null, so the status code is not passed on.
        if (response.code() != 200) {
            errorCallback?.invoke(null)
        } else {
            successCallback?.invoke(response.body())
        }
    }

    /**
     * Executes request.
     */
    override fun execute(requestModel: TranslateCredentialsRequest) {
        val call = RetrofitClient.getRetrofitObjectForMobile()?.create(IIdentityApi::class.java)
            ?.getUserCredentials(requestModel, acceptLanguage)
        // If the call could not be built, nothing is enqueued and no callback runs.
        call?.enqueue(this)
    }
}
