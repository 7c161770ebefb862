/*
 * Sends a change-procedure request for one order and reports the result through optional
 * callbacks. execute builds the call from the shared Retrofit client and enqueues it with this
 * object as the Retrofit callback. The outcome arrives later in onResponse or onFailure, which
 * forward it to the success or error callback.
 */
package de.dallavex.identityvideo.usecases

import de.dallavex.identityvideo.network.IIdentityApi
import de.dallavex.identityvideo.network.RetrofitClient
import de.dallavex.identityvideo.network.requests.ChangeProcedureRequest
import de.dallavex.identityvideo.network.responses.ChangeProcedureResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendChangeProcedureUseCase(
    private val orderId: String,
    override val successCallback:
        ((ChangeProcedureResponse?) -> Unit)?, override val errorCallback: ((Throwable?) -> Unit)?) :
    UseCase<ChangeProcedureRequest, ChangeProcedureResponse>, Callback<ChangeProcedureResponse> {
    companion object {
        const val TAG = "SendChangeProcedure"
    }

    override fun onFailure(call: Call<ChangeProcedureResponse>, error: Throwable) {
        errorCallback?.invoke(error)
    }

    override fun onResponse(
        call: Call<ChangeProcedureResponse>,
        response: Response<ChangeProcedureResponse>) {
        // Only exactly 200 counts as success, so a 201 or 204 also goes to errorCallback, wrapped
        // in an exception such as "HTTP 204 No Content".
        if (response.code() == 200) {
            successCallback?.invoke(response.body())
        } else {
            errorCallback?.invoke(Exception("HTTP " + response.code() + " " + response.message()))
        }
    }

    override fun execute(requestModel: ChangeProcedureRequest) {
        val call =
            RetrofitClient.getRetrofitObjectForMobile()
                ?.create(IIdentityApi::class.java)?.changeProcedure(orderId, requestModel)
        // If no call could be built, nothing is enqueued and neither callback ever fires.
        call?.enqueue(this)
    }
}
