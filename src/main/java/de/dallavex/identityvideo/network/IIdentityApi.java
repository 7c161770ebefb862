/*
 * Retrofit interface whose paths resolve against the base URL. Both Translate methods POST the
 * same body, and the second also sends its argument as the Accept-Language header. changeProcedure
 * puts the order id into the path.
 */
package de.dallavex.identityvideo.network;

import de.dallavex.identityvideo.network.requests.ChangeProcedureRequest;
import de.dallavex.identityvideo.network.requests.TranslateCredentialsRequest;
import de.dallavex.identityvideo.network.responses.ChangeProcedureResponse;
import de.dallavex.identityvideo.network.responses.TranslateCredentialsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The mobile API (UrlConfig.Mobile); paths are relative to its endpoint.
 */
public interface IIdentityApi {

    @POST("Translate")
    Call<TranslateCredentialsResponse> getUserCredentials(@Body TranslateCredentialsRequest request);

    @POST("Translate")
    Call<TranslateCredentialsResponse> getUserCredentials(@Body TranslateCredentialsRequest request,
                                                          @Header("Accept-Language") String acceptLanguage);

    /**
     * The orderId value replaces {ORDERID}; for example, "42" posts to changeProcedure/42, with
     * Retrofit URL-encoding the value by default.
     */
    @POST("changeProcedure/{ORDERID}")
    Call<ChangeProcedureResponse> changeProcedure(@Path("ORDERID") String orderId, @Body ChangeProcedureRequest request);
}
