package pelmerel.android.feature.commons.fragments.webview

import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.feature.commons.R

/** The generic web view: title and page from its arguments, redirects kept in or let through, camera and microphone for pages. */
@RunWith(RobolectricTestRunner::class)
class WebviewFragmentTest {

    private fun open(shouldRedirect: Boolean): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        nav.graph = nav.navInflater.inflate(R.xml.commons_webview_graph).apply { id = NavigationIds.navigationRootId }
        nav.navigate(R.id.webviewFragment, bundleOf("title" to "About us", "url" to "https://pelmerel.test/about", "shouldRedirect" to shouldRedirect))
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun showsTheTitleAndLoadsThePage() {
        val activity = open(shouldRedirect = true)

        assertEquals("About us", activity.findViewById<MaterialToolbar>(R.id.toolbar).title)
        val web = activity.findViewById<WebView>(R.id.webView)
        assertEquals("https://pelmerel.test/about", shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("https://pelmerel.test/next")))
    }

    @Test
    fun letsLinksThroughWhenNotRedirecting() {
        val web = open(shouldRedirect = false).findViewById<WebView>(R.id.webView)

        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("https://pelmerel.test/next")))
    }
}

private fun request(url: String) = object : android.webkit.WebResourceRequest {
    override fun getUrl() = android.net.Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = true
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
