/*
 * Builds one shared Retrofit instance, with a Gson that knows the customizations deserializer, and
 * hands out typed proxies for the start, cancel and resource calls. The instance is rebuilt
 * whenever the valvidex.api.url property differs from the URL it was built with.
 */
package de.valvidex.core.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.valvidex.core.data.rest.IDnowBaseResponse;
import de.valvidex.core.data.rest.IDnowCancelRequest;
import de.valvidex.core.data.rest.IDnowCustomizations;
import de.valvidex.core.data.rest.IDnowCustomizationsDeserializer;
import de.valvidex.core.data.rest.IDnowResources;
import de.valvidex.core.data.rest.IDnowResourcesRequest;
import de.valvidex.core.data.rest.IDnowStartResponse;
import de.valvidex.core.data.rest.StartBodyRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The ident service's REST side, and the providers whose transaction numbers the SDK accepts.
 * The host comes from the setting "valvidex.api.url".
 */
public final class ApiClientProvider {
    /**
     * Read once when the class loads. retrofit() checks the property again on each call and falls
     * back to this field only when the property is unset, so changing this field has an effect
     * only when the property is absent.
     */
    public static String baseUrl = System.getProperty("valvidex.api.url", "http://localhost:8080/api/v1/");

    /**
     * Transaction numbers look like "ABC-DEFGH": three letters, a dash, five letters.
     */
    public static final Map<String, ApiClientProvider> defaultProviders = new LinkedHashMap<>();

    static {
        // Upper-case letters only, so "abc-defgh" and "ABC-DEFG" do not fit.
        defaultProviders.put("default", new ApiClientProvider("default", Pattern.compile("[A-Z]{3}-[A-Z]{5}")));
    }

    public final String name;
    public final Pattern transactionNumberPattern;

    public ApiClientProvider(String name, Pattern transactionNumberPattern) {
        this.name = name;
        this.transactionNumberPattern = transactionNumberPattern;
    }

    public interface StartApi {
        /**
         * Paths are relative, so they resolve below the base URL, which Retrofit requires to end
         * in a slash.
         */
        @POST("identifications/start")
        Call<IDnowStartResponse> startIdent(@Body StartBodyRequest body, @Query("sessionKey") String sessionKey,
                                            @Query("identId") String identId);
    }

    public interface IdentApi {
        /**
         * The token fills the path, so cancelIdent(body, "T1", "42") posts to baseUrl +
         * "identifications/T1/cancel?identId=42".
         */
        @POST("identifications/{token}/cancel")
        Call<IDnowBaseResponse> cancelIdent(@Body IDnowCancelRequest body, @Path("token") String token,
                                            @Query("identId") String identId);
    }

    public interface ResourceApi {
        @POST("resources")
        Call<IDnowResources> getResources(@Body IDnowResourcesRequest request);

        @GET("sessions/{sessionId}/fonts/{name}")
        Call<ResponseBody> getFont(@Path("sessionId") String sessionId, @Path("name") String name);

        @GET("sessions/{sessionId}/emirates/{file}")
        Call<ResponseBody> getEmiratesConfig(@Path("sessionId") String sessionId, @Path("file") String file);

        @GET("sessions/{sessionId}/qes/original")
        Call<ResponseBody> getQesOriginalData(@Path("sessionId") String sessionId);
    }

    private static Retrofit retrofit;

    /**
     * Synchronized so that threads calling at once share one build. The Gson adapter sends every
     * IDnowCustomizations in any answer through the custom deserializer.
     */
    private static synchronized Retrofit retrofit() {
        String baseUrl = System.getProperty("valvidex.api.url", ApiClientProvider.baseUrl);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(IDnowCustomizations.class, new IDnowCustomizationsDeserializer())
                    .create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

    public static StartApi getApi() {
        // Each call creates a new proxy over the shared instance. After the base URL changes, a
        // proxy kept from earlier still targets the old host.
        return retrofit().create(StartApi.class);
    }

    public static IdentApi getIdentApi() {
        return retrofit().create(IdentApi.class);
    }

    public static ResourceApi getResourceApi() {
        return retrofit().create(ResourceApi.class);
    }
}
