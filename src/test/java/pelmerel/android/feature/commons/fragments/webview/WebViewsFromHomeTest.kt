package pelmerel.android.feature.commons.fragments.webview

import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.commons.R
import pelmerel.android.feature.commons.webviewbridge.WebViewBridge
import pelmerel.android.feature.digitalsignature.description.DigitalSignatureDescriptionFragment

/** The app's two web views as its navigator opens them from Home: the generic page, and the talent web app with its bridge. */
class WebViewsFromHomeTest : AppStartedTest() {

    private fun shownWebView(home: HomeActivity) = home.findViewById<WebView>(R.id.webView)

    @Test
    fun aGeneralWebViewShowsItsTitleAndLoadsThePage() {
        val home = openHomeAt(AppRoute.GeneralWebView("About us", "https://pelmerel.test/about"))

        assertTrue(visibleTexts(home).toString(), "About us" in visibleTexts(home))
        assertEquals("https://pelmerel.test/about", shadowOf(shownWebView(home)).lastLoadedUrl)
    }

    @Test
    fun theWebAppsBridgeAnswersFromTheAppsSessionAndOpensTheAppsScreens() {
        val home = openHomeAt(AppRoute.PelmerelWebView("Payroll", "https://talent.pelmerel.test/payroll", hasProgress = true))
        val web = shownWebView(home)
        assertEquals("https://talent.pelmerel.test/payroll", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("NativeBridgeAndroid") as WebViewBridge

        // The page gets the logged-in talent's token, which the API takes.
        val status = URL(backend.baseUrl() + "api/employee/v2/status").openConnection() as HttpURLConnection
        status.setRequestProperty("Authorization", "Bearer " + bridge.getAccessToken())
        assertEquals(200, status.responseCode)
        assertEquals("en-GB", bridge.getLocale()) // the app's English locale on an English device

        // A link in the page opens the app's own screen.
        bridge.openDeeplink(AppRoute.ProfileDigitalSignatureRoute.uri.toString())
        settle()
        assertTrue(shownFragments(home).any { it is DigitalSignatureDescriptionFragment })
    }
}
