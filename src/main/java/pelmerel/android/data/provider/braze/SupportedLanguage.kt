/*
 * The two language codes the app-language fallback can produce.
 */
package pelmerel.android.data.provider.braze

sealed class SupportedLanguage(val languageCode: String) {
    object German : SupportedLanguage("de")
    object English : SupportedLanguage("en")
}
