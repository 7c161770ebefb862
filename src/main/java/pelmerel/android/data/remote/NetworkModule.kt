/*
 * Wires OkHttp and Retrofit in two layers. A fresh builder is made from the two interceptor sets.
 * The unauthed client is built from that builder as it is, while the default client first adds the
 * auth interceptor and the authenticator. Each client then feeds its own Retrofit builder, and
 * both builders share the Moshi converter and the error-handling call adapter.
 */
package pelmerel.android.data.remote

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.data.remote.errors.RxErrorHandlingCallAdapterFactory
import pelmerel.android.data.remote.interceptor.CacheControlInterceptor
import pelmerel.android.data.remote.interceptor.TrackingInterceptor
import pelmerel.android.data.remote.interceptor.auth.AuthAuthenticator
import pelmerel.android.data.remote.interceptor.auth.AuthInterceptor
import pelmerel.android.data.source.NetworkStateDataSource

/**
 * The HTTP stack: one OkHttp builder with the app and network interceptors, an "unauthed" client
 * and Retrofit builder for calls made without a session (token refresh, force update, uploads),
 * and the authed client that adds the token and refreshes it on a 401.
 */
@Module
object NetworkModule {

    /**
     * Built from its own builder instance, so it gets the shared interceptors but none of the auth
     * pieces that provideOkHttpClient adds.
     */
    @Provides
    @Singleton
    @Named("unauthed")
    fun provideBasicOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    /**
     * Unscoped, so each Retrofit builder gets a new factory wrapping the injected ErrorDisplayer.
     */
    @Provides
    fun provideCallAdapterFactory(errorDisplayer: ErrorDisplayer): CallAdapter.Factory =
        RxErrorHandlingCallAdapterFactory.create(errorDisplayer)

    /**
     * The empty contribution declares the set, so Dagger can resolve it even when no IntoSet
     * binding exists.
     */
    @Provides
    @ElementsIntoSet
    fun provideAppInterceptors(): Set<Interceptor> = emptySet()

    @Provides
    @ElementsIntoSet
    @Named("network")
    fun provideNetworkInterceptors(): Set<Interceptor> = emptySet()

    /**
     * BASIC logs only the request and response lines, with no headers or bodies.
     */
    @Provides
    @IntoSet
    fun provideLoggingInterceptor(): Interceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * As a network interceptor it runs only for requests that go to the network, not for responses
     * served from cache.
     */
    @Provides
    @IntoSet
    @Named("network")
    fun provideNetworkStateInterceptor(networkStateDataSource: NetworkStateDataSource): Interceptor =
        CacheControlInterceptor(networkStateDataSource)

    /**
     * Registered at app level, so it runs once per call even when OkHttp retries or follows
     * redirects.
     */
    @Provides
    @IntoSet
    fun provideTrackingInterceptor(analyticsTracker: AnalyticsTracker): Interceptor =
        TrackingInterceptor(analyticsTracker)

    /**
     * Unscoped: every caller gets a new builder, so what provideOkHttpClient adds does not reach
     * the unauthed client.
     */
    @Provides
    fun provideOkHttpClientBuilder(
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        @Named("network") networkInterceptors: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient.Builder = OkHttpClient.Builder().apply {
        interceptors.forEach { addInterceptor(it) }
        networkInterceptors.forEach { addNetworkInterceptor(it) }
    }

    /**
     * The auth interceptor is added after the set interceptors, so those earlier interceptors see
     * each request before the token is attached. The authenticator is asked for new credentials
     * when a response comes back 401.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        builder: OkHttpClient.Builder,
        authInterceptor: AuthInterceptor,
        tokenAuthenticator: AuthAuthenticator
    ): OkHttpClient = builder
        .addInterceptor(authInterceptor)
        .authenticator(tokenAuthenticator)
        .build()

    /**
     * Takes the unqualified, authed client and sets no base URL, so Retrofit.Builder.build()
     * throws until the caller adds one.
     */
    @Provides
    fun provideRetrofitBuilder(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        callAdapter: CallAdapter.Factory
    ): Retrofit.Builder = Retrofit.Builder()
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(callAdapter)

    /**
     * Matches the default builder except that it uses the unauthed client, so calls made through
     * it carry no token and cause no refresh on a 401.
     */
    @Provides
    @Named("unauthed")
    fun provideSecondRetrofitBuilder(
        @Named("unauthed") okHttpClient: OkHttpClient,
        moshi: Moshi,
        callAdapter: CallAdapter.Factory
    ): Retrofit.Builder = Retrofit.Builder()
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(callAdapter)
}
