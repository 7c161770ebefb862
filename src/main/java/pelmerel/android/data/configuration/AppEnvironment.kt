/*
 * The four backend environments; BaseUrls maps each one to its hosts.
 */
package pelmerel.android.data.configuration

enum class AppEnvironment {
    STAGING, PRODUCTION, QA, MOCK
}
