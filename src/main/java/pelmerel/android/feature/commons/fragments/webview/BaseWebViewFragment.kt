/*
 * Shows a web page under a toolbar and passes the page's camera and microphone requests through
 * Android runtime permissions. When the page asks for capture, the chrome client stores the
 * request and calls back into the fragment. The fragment either grants at once, when both
 * permissions are already held, or launches the system dialog; the dialog's result then grants the
 * stored request without the captures still refused. Back presses and the toolbar navigation icon
 * step back through WebView history first and pop the navigation back stack only when there is no
 * history. The launcher is registered in onCreate, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package pelmerel.android.feature.commons.fragments.webview

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController

import timber.log.Timber
import pelmerel.android.arch.extensions.hasPermission
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.commons.R
import pelmerel.android.feature.commons.databinding.WebToolbarBinding

abstract class BaseWebViewFragment : Fragment() {

    private var _binding: WebToolbarBinding? = null

    /**
     * Non-null view of _binding for use while the view exists; reading it after onDestroyView has
     * cleared the field throws NullPointerException.
     */
    private val binding: WebToolbarBinding
        get() = _binding!!

    /**
     * Scoped to the back stack entry of the NavigationIds.navigationRootId graph rather than to
     * this fragment, so other destinations in that graph see the same instance; resolving it
     * throws if that graph is not on the back stack, which initNavigationViewModel catches.
     */
    private val navigationViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        storeProducer = {
            findNavController()
                .getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore
        }
    )

    /**
     * Assigned by registerPermissionLauncher in onCreate; launching before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var microPhoneAndCameraPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Supplied by subclasses; a null url leaves the WebView without a page, because setupWebView
     * loads only a non-null value.
     */
    abstract val toolbarTitle: String?
    abstract val url: String?

    open val shouldRedirect: Boolean
        get() = false

    /**
     * Built once per fragment and shared by the WebView and the launcher result, so the request
     * stored by onPermissionRequest is the same one granted later.
     */
    private val permissionChromeClient by lazy {
        PermissionChromeClient(::requestPermissions)
    }

    // Keeps the page's permission request until the runtime permissions have been resolved
    private class PermissionChromeClient(
        private val recordingCallback: () -> Unit
    ) : WebChromeClient() {

        /**
         * Holds only the latest request: a new page request replaces an unanswered older one, and
         * the field stays set after grant or deny.
         */
        private var pendingRequest: PermissionRequest? = null

        override fun onPermissionRequest(request: PermissionRequest?) {
            // A null request is stored as is, and grantPendingRequest then does nothing.
            pendingRequest = request
            recordingCallback()
        }

        // A capture whose runtime permission is missing is left out; with nothing left the request is denied
        fun grantPendingRequest(missingPermissions: List<String> = emptyList()) {
            pendingRequest?.let { request ->
                val resources = request.resources.filterNot { resource ->
                    resource == PermissionRequest.RESOURCE_VIDEO_CAPTURE && CAMERA in missingPermissions ||
                        resource == PermissionRequest.RESOURCE_AUDIO_CAPTURE && RECORD_AUDIO in missingPermissions
                }
                // Example: the page asks for video and audio and only RECORD_AUDIO is still
                // missing, so only video is granted; with both missing the filtered list is empty
                // and the request is denied.
                if (resources.isEmpty()) request.deny() else request.grant(resources.toTypedArray())
            }
        }
    }

    /**
     * Both permissions are checked whatever the page asked for, so an audio-only request without
     * camera access still opens a dialog asking for both.
     */
    private fun requestPermissions() {
        val missingPermissions = missingPermissions()
        if (missingPermissions.isNotEmpty()) {
            launchPermissions(missingPermissions.toTypedArray())
        } else {
            permissionChromeClient.grantPendingRequest()
        }
    }

    /**
     * Camera is added before audio; the list is empty when hasPermission reports both as held.
     */
    private fun missingPermissions(): List<String> {
        return mutableListOf<String>().apply {
            if (!hasCameraPermission()) {
                add(CAMERA)
            }
            if (!hasRecordAudioPermission()) {
                add(RECORD_AUDIO)
            }
        }
    }

    private fun hasCameraPermission() = hasPermission(CAMERA)

    private fun hasRecordAudioPermission() = hasPermission(RECORD_AUDIO)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("Lifecycle onAttach %s", javaClass.simpleName)
        // Tied to the fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed; because it is created enabled, it takes every back press while it is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("Lifecycle onCreate %s", javaClass.simpleName)
        setHasOptionsMenu(true)
        // Registration happens here because registerForActivityResult must be called before the
        // fragment reaches the started state.
        registerPermissionLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = WebToolbarBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Lifecycle onDestroy %s", javaClass.simpleName)
    }

    override fun onDestroyView() {
        // The binding is dropped before super so the fragment does not keep the old view hierarchy
        // once it is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("Lifecycle onPause %s", javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("Lifecycle onResume %s", javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        Timber.d("Lifecycle onStart %s", javaClass.simpleName)
    }

    override fun onStop() {
        super.onStop()
        Timber.d("Lifecycle onStop %s", javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("Lifecycle onViewCreated %s", javaClass.simpleName)
        // The bottom bar is hidden first, then the toolbar is set up, and the WebView loads last.
        initNavigationViewModel()
        setupToolbar()
        setupWebView()
    }

    private fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun initNavigationViewModel() {
        try {
            // A failure to resolve the shared ViewModel is only logged, so the page still loads
            // and the bottom bar keeps its current state.
            navigationViewModel.hideBottomNav()
        } catch (error: Exception) {
            Timber.e("It was not possible to create the HomeNavViewModel: ${error.message}")
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = toolbarTitle
            setNavigationOnClickListener {
                goBack()
            }
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.closeIcon) {
                    findNavController().popBackStack()
                }
                // Every menu click is reported as handled, including items other than the close
                // icon.
                true
            }
        }
    }

    private fun setupWebView() {
        binding.webView.apply {
            // The flag is fixed when the client is created and applies to every navigation the
            // page starts after that.
            webViewClient = RedirectWebViewClient(shouldRedirect)
            webChromeClient = permissionChromeClient
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            this@BaseWebViewFragment.url?.let { loadUrl(it) }
        }
    }

    private class RedirectWebViewClient(private val redirect: Boolean) : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returning true stops the WebView from loading the URL, and this client opens it
            // nowhere else, so with the flag on, links in the page go nowhere; false lets the
            // WebView load them itself.
            return redirect
        }
    }

    private fun registerPermissionLauncher() {
        microPhoneAndCameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // The result map is ignored and the permissions are checked again, so a partial grant
            // (camera allowed, microphone refused) still grants the video capture.
            permissionChromeClient.grantPendingRequest(missingPermissions())
        }
    }

    private fun launchPermissions(
        permissions: Array<String>
    ) {
        microPhoneAndCameraPermissionLauncher.launch(permissions)
    }
}
