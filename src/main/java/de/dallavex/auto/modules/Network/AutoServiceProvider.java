/*
 * Builds the AutoService implementation once per instance and hands it to a new ApiManager.
 * initService must run first, or getService would still be null when the manager receives it.
 */
package de.dallavex.auto.modules.Network;

import android.content.Context;

import de.dallavex.auto.R;
import de.dallavex.identityvideo.network.UrlConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AutoServiceProvider {
  private AutoService service;

  private ApiManager apiManager;

  public AutoServiceProvider(Context context) {
    initService(context);

    apiManager = new ApiManager(getService());
  }

  private void initService(Context context) {
    OkHttpClient.Builder rxorkhttp = new OkHttpClient.Builder();
    // Read, write and connect each time out after 60 seconds.
    rxorkhttp.readTimeout(60, TimeUnit.SECONDS);
    rxorkhttp.writeTimeout(60, TimeUnit.SECONDS);
    rxorkhttp.connectTimeout(60, TimeUnit.SECONDS);
    OkHttpClient okHttpClient = rxorkhttp.build();

    // Scalars is added before Gson because Retrofit tries converters in order, and Gson would
    // otherwise accept String bodies and write them as JSON strings.
    Retrofit restAdapter = new Retrofit
      .Builder()
      .baseUrl(UrlConfig.pointAtServerSetting(context.getString(R.string.autoid_base_url)))
      .client(okHttpClient)
      .addConverterFactory(ScalarsConverterFactory.create())
      .addConverterFactory(GsonConverterFactory.create())
      .build();

    service = restAdapter.create(AutoService.class);

  }

  public AutoService getService() {
    return service;
  }
}
