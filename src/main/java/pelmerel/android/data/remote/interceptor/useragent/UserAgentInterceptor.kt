/*
 * Builds a User-Agent value from the app version and device build values, sets it on each request
 * passing through this OkHttp interceptor, then hands the request on down the chain. The BuildInfo
 * interface keeps the string format apart from where its values come from. BuildInfoImpl reads the
 * version from AppVersionInfo and the rest from android.os.Build, so another implementation can
 * supply fixed values.
 */
package pelmerel.android.data.remote.interceptor.useragent

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import pelmerel.android.common.AppVersionInfo

/**
 * Adds a User-Agent header such as "Pelmerel/2.1.0 ( Android/13; API/33; Maker Model ) ", keeping
 * the spaces and trailing space exactly as built.
 */
class UserAgentInterceptor(private val buildInfo: BuildInfo) : Interceptor {
    interface BuildInfo {
        val versionName: String
        val releaseVersion: String
        val model: String
        val manufacturer: String
        val sdkInt: Int
    }

    class BuildInfoImpl(private val buildInformation: AppVersionInfo) : BuildInfo {
        override val versionName: String get() = buildInformation.versionName
        /**
         * Each getter reads Build on every access; nothing is cached.
         */
        override val releaseVersion: String get() = Build.VERSION.RELEASE
        override val model: String get() = Build.MODEL
        override val manufacturer: String get() = Build.MANUFACTURER
        override val sdkInt: Int get() = Build.VERSION.SDK_INT
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent the request already carries rather than adding a second
        // one.
        val request = chain.request().newBuilder()
            .header(
                "User-Agent",
                buildString {
                    append("Pelmerel/${buildInfo.versionName} ( ")
                    append("Android/${buildInfo.releaseVersion}; ")
                    append("API/${buildInfo.sdkInt}; ")
                    // Manufacturer and model are joined by a single space without trimming, so an
                    // empty manufacturer leaves two spaces inside the parentheses.
                    append("${buildInfo.manufacturer} ${buildInfo.model} ")
                    append(") ")
                }
            )
            .build()

        return chain.proceed(request)
    }
}
