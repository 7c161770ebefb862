/*
 * Opens the web view fragment through its navigation graph in a bare activity, then calls its web
 * view client and chrome client directly through Robolectric shadows. Every open() call builds a
 * new activity and fragment, so the redirect test compares two separate instances that differ only
 * in the shouldRedirect argument. The permission test grants the app camera and microphone first,
 * then sends a page request and checks that the fragment grants both resources in the order the
 * page asked for them.
 */
package pelmerel.android.feature.commons.fragments.webview

import android.Manifest
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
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

/** The generic web view's rules: redirects kept in or let through, camera and microphone for pages (the page itself: WebViewsFromHomeTest). */
@RunWith(RobolectricTestRunner::class)
class WebviewFragmentTest {

    private fun open(shouldRedirect: Boolean): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow adds the host at once, so its navController exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        nav.graph = nav.navInflater.inflate(R.xml.commons_webview_graph).apply { id = NavigationIds.navigationRootId }
        // The fragment reads these three arguments; across calls only shouldRedirect changes.
        nav.navigate(R.id.webviewFragment, bundleOf("title" to "About us", "url" to "https://pelmerel.test/about", "shouldRedirect" to shouldRedirect))
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun keepsRedirectsInTheViewOnlyWhenAskedTo() {
        val kept = open(shouldRedirect = true).findViewById<WebView>(R.id.webView)
        // A true result means the client takes the URL itself and keeps it in this view; false
        // leaves the load to the WebView as normal.
        assertTrue(shadowOf(kept).webViewClient.shouldOverrideUrlLoading(kept, request("https://pelmerel.test/next")))
        val through = open(shouldRedirect = false).findViewById<WebView>(R.id.webView)
        assertFalse(shadowOf(through).webViewClient.shouldOverrideUrlLoading(through, request("https://pelmerel.test/next")))
    }

    @Test
    fun grantsCameraAndMicrophoneToThePageOnceTheAppHasThem() {
        val activity = open(shouldRedirect = false)
        // The grant comes before the request, so the fragment finds the app already holding both
        // permissions.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val granted = mutableListOf<String>()
        val pageRequest = object : PermissionRequest() {
            override fun getOrigin() = android.net.Uri.parse("https://pelmerel.test")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            // grant records whatever the fragment passes. deny adds nothing, so a denial or no
            // answer leaves the list empty and fails the assertion.
            override fun grant(resources: Array<out String>) { granted += resources }
            override fun deny() = Unit
        }

        shadowOf(activity.findViewById<WebView>(R.id.webView)).webChromeClient!!.onPermissionRequest(pageRequest)

        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE), granted)
    }
}

/**
 * A request marked as a main-frame redirect with no user gesture, for the client's request-based
 * shouldOverrideUrlLoading.
 */
private fun request(url: String) = object : android.webkit.WebResourceRequest {
    override fun getUrl() = android.net.Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = true
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
