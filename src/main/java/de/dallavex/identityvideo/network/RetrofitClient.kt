/*
 * Lazily builds one Retrofit instance with Gson conversion and the mobile base URL, which the use
 * cases share to create their API proxies.
 */
package de.dallavex.identityvideo.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    companion object {
        @Volatile
        private var retrofit: Retrofit? = null

        fun getRetrofitObjectForMobile(): Retrofit? {
            if (retrofit == null) {
                synchronized(RetrofitClient::class.java) {
                    // The second check under the lock means racing threads build only one
                    // instance, and the base URL is read only once.
                    if (retrofit == null) {
                        retrofit = Retrofit.Builder()
                            .addConverterFactory(GsonConverterFactory.create())
                            .baseUrl(UrlConfig.Mobile.getEndpointUrl())
                            .build()
                    }
                }
            }
            return retrofit
        }
    }
}
