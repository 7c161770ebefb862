/*
 * Shows a page from a navigation argument in a WebView under a toolbar and sends the page's
 * downloads to the system DownloadManager. onCreate registers a back handler and a permission
 * launcher. View setup hides the bottom navigation and loads the page, and back presses walk the
 * page history before leaving the screen. From Android Q a download goes straight to downloadFile.
 * Below Q it needs write access to external storage; without it the request is parked in the
 * pending fields and replayed from the permission result.
 */
package pelmerel.android.feature.feed.task.signcontract

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import pelmerel.android.androidcommon.util.AndroidVersionCheck
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FeedToolbarBinding

@AndroidEntryPoint
class SignContractWebViewFragment : SignContractBaseFragment() {

    /*region Attributes*/
    private val viewModel by navGraphViewModels<HomeNavViewModel>(NavigationIds.navigationRootId)
    private val navArgs: SignContractWebViewFragmentArgs by navArgs()

    /**
     * This is non-null only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FeedToolbarBinding? = null
    private val binding: FeedToolbarBinding
        get() = _binding!!

    private lateinit var storagePermissionLauncher: ActivityResultLauncher<String>

    /**
     * These hold the last download that waited for permission. onPermissionResult replays it only
     * when all four are set.
     */
    private var pendingUrl: String? = null
    private var pendingContentDisposition: String? = null
    private var pendingMimeType: String? = null
    private var pendingUserAgent: String? = null

    /*endregion Attributes*/

    /*region Lifecycle*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so it is removed with the fragment.
        // It routes back presses into the page history first.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBack()
        }.isEnabled = true

        // registerForActivityResult must be called before the fragment is started, so the launcher
        // is created here rather than when a download arrives.
        registerPermissionLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FeedToolbarBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.hideBottomNav()
        setupToolbar()
        setupWebView()
    }

    /*endregion Lifecycle*/

    /*region Logic*/
    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun setupWebView() {
        // Remote debugging of the page is turned on only when the app is flagged debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        binding.webView.run {
            // With this client, links open inside this WebView instead of being handed to another
            // app.
            webViewClient = ContractWebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // contentLength is not used; the other four values are all that downloadFile needs.
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                onDownloadRequested(
                    url,
                    userAgent,
                    contentDisposition,
                    mimetype,
                )
            }

            loadUrl(navArgs.contractUrl)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            title = null
            // Close leaves the screen at once, while the navigation icon goes through handleBack.
            inflateMenu(R.menu.menu_close)
            setOnMenuItemClickListener { onToolbarMenuItemClicked(it) }
            setNavigationOnClickListener { onNavigationClicked(it) }
        }
    }

    private fun onToolbarMenuItemClicked(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuClose -> {
                navigateUp()
                true
            }
            else -> false
        }
    }

    private fun onNavigationClicked(it: View) {
        handleBack()
    }

    private fun onDownloadRequested(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
    ) {
        // The storage permission is checked and requested only below Q.
        if (AndroidVersionCheck.isAndroidQOrLater()) {
            downloadFile(requireContext(), url, contentDisposition, mimeType, userAgent)
        } else {
            val storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(requireContext(), storagePermission) == PackageManager.PERMISSION_GRANTED) {
                downloadFile(requireContext(), url, contentDisposition, mimeType, userAgent)
            } else {
                pendingUrl = url
                pendingContentDisposition = contentDisposition
                pendingMimeType = mimeType
                pendingUserAgent = userAgent
                requestStoragePermission()
            }
        }
    }

    /**
     * Downloads the file using DownloadManager
     *
     * @param url                 web url
     * @param contentDisposition  contentDisposition string from the response headers
     * @param mimetype            mimeType from the response headers
     * @param useragent           user agent of the web view
     */
    private fun downloadFile(
        context: Context,
        url: String,
        contentDisposition: String,
        mimetype: String,
        useragent: String,
    ) {

        try {
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setMimeType(mimetype)
                // The WebView's cookies for this URL are sent along, so the download is made with
                // the same session as the page.
                addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
                addRequestHeader("User-Agent", useragent)

                if (!AndroidVersionCheck.isAndroidQOrLater()) {
                    allowScanningByMediaScanner()
                }

                setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
                )
            }

            // The file name comes from the Content-Disposition header when it names one, and
            // otherwise from the URL and MIME type.
            val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                filename,
            )
            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
            Snackbar.make(binding.webView, R.string.accept_terms_download_started, Snackbar.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Timber.e("Error occurred during downloading url content: $url $e")
            Snackbar.make(binding.webView, R.string.accept_terms_download_failed, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    private class ContractWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            // Returning false lets the WebView load the URL itself.
            return false
        }
    }

    private fun registerPermissionLauncher() {
        storagePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            onPermissionResult(isGranted)
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            if (pendingUrl != null && pendingContentDisposition != null && pendingMimeType != null && pendingUserAgent != null) {
                downloadFile(requireContext(), pendingUrl!!, pendingContentDisposition!!, pendingMimeType!!, pendingUserAgent!!)
            }
        } else {
            // After a denial, the snackbar appears only when shouldShowRequestPermissionRationale
            // returns false. In the other case nothing is shown and the pending download does not
            // run.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            ) {
                Snackbar.make(
                    binding.webView,
                    R.string.permission_write_external_storage_rationale,
                    Snackbar.LENGTH_SHORT,
                ).show()
            }
        }
    }

    private fun requestStoragePermission() {
        storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun handleBack() {
        // Each back press steps back one page in the WebView. Only at the first page does it leave
        // the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            navigateUp()
        }
    }

/*endregion Logic*/
}
