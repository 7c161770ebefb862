/*
 * Declares the Retrofit calls to the order backend; AutoServiceProvider turns it into an
 * implementation whose paths resolve against its base URL. Each method returns a Call that the
 * caller must execute or enqueue. Most methods take an order id, which Retrofit URL-encodes and
 * substitutes for {ORDERID} in the path.
 */
package de.dallavex.auto.modules.Network;

import de.dallavex.auto.modules.Network.Models.ChangeProcedureRequest;
import de.dallavex.auto.modules.Network.Models.ChangeProcedureResponse;
import de.dallavex.auto.modules.Network.Models.CheckStatusRequest;
import de.dallavex.auto.modules.Network.Models.CheckStatusResponse;
import de.dallavex.auto.modules.Network.Models.GetOrderResponse;
import de.dallavex.auto.modules.Network.Models.KeepAliveRequest;
import de.dallavex.auto.modules.Network.Models.KeepAliveResponse;
import de.dallavex.auto.modules.Network.Models.TranslateRequest;
import de.dallavex.auto.modules.Network.Models.TranslateResponse;
import de.dallavex.auto.modules.Network.Models.WriteLogRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AutoService {

  /**
   * Sends OCR=1 with every order fetch, because it is fixed in the path template.
   */
  @GET("getOrder/{ORDERID}?OCR=1")
  Call<GetOrderResponse> doGetOrder(@Path(value = "ORDERID") String orderId);

  @POST("checkStatus/{ORDERID}")
  Call<CheckStatusResponse> doCheckStatus(@Path(value = "ORDERID") String orderId, @Body CheckStatusRequest checkStatusRequest);

  @GET("getPusher/{ORDERID}")
  Call<GetPusherResponse> doGetPusher(@Path(value = "ORDERID") String orderId);

  @POST("keepalive")
  Call<KeepAliveResponse> doKeepAlive(@Body KeepAliveRequest keepAliveRequest);

  /**
   * Returns the raw body without conversion; a null message leaves the msg parameter out.
   */
  @GET("writeTracking/{ORDERID}")
  Call<ResponseBody> doTracking(@Path(value = "ORDERID") String orderId, @Query("msg") String vendorResponseMsg);

  @POST("changeProcedure/{ORDERID}")
  Call<ChangeProcedureResponse> doChangeProcedure(@Path(value = "ORDERID") String orderId, @Body ChangeProcedureRequest changeProcedureRequest);

  @POST("Translate")
  Call<TranslateResponse> translateSelectID(@Body TranslateRequest translateRequest);

  /**
   * Gson serializes the request body, but the response comes back as a raw ResponseBody, which the
   * caller must close.
   */
  @POST("writelog/{ORDERID}")
  Call<ResponseBody> doWriteLog(@Path(value = "ORDERID") String orderId, @Body WriteLogRequest body);

}
