/*
 * Hosts a web page in a WebView and wires it both ways to native code: the page calls a
 * WebViewBridge exposed under two JavaScript names, the bridge pushes WebViewEvents into
 * eventSubject, and each event is forwarded to WebAppViewModel, whose one-time events drive
 * navigation, progress, deeplinks and browser opens in invalidate. File uploads start when the
 * chrome client calls onShowFileChooser, which stores the WebView callback and a picker intent,
 * asks for storage permissions on pre-Q devices, then launches the picker; every outcome ends in
 * deliverFileUris. WebView history is saved in onDestroyView and restored by setupWebView when the
 * view is created again.
 */
package pelmerel.android.feature.commons.fragments.webview

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import pelmerel.android.androidcommon.util.AndroidVersionCheck
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.commons.databinding.ProgressWebToolbarBinding
import pelmerel.android.feature.commons.viewmodels.ViewEvent
import pelmerel.android.feature.commons.viewmodels.WebAppViewModel
import pelmerel.android.feature.commons.webviewbridge.WebViewBridge
import pelmerel.android.feature.commons.webviewbridge.WebViewEvent
import pelmerel.android.model.enums.MimeType
import javax.inject.Inject

@AndroidEntryPoint
class PelmerelWebViewFragment : WebViewFragmentBase() {

    @Inject
    lateinit var webInterface: WebViewBridge

    @Inject
    lateinit var router: Navigator

    /**
     * Created once per fragment instance, so a recreated view hands the same subject to the bridge
     * in setupWebView and subscribes to it again in subscribeToEvents.
     */
    private val eventSubject: io.reactivex.subjects.PublishSubject<WebViewEvent> =
        io.reactivex.subjects.PublishSubject.create()

    private val viewModel: WebAppViewModel by fragmentViewModel()

    /**
     * Scoped to the ViewModelStore of the navigation root graph, so this instance is shared with
     * other destinations under that root; a null factoryProducer uses the default factory.
     */
    private val navViewModelDelegate: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore },
        factoryProducer = null
    )

    private val argsDelegate: PelmerelWebViewFragmentArgs by navArgs()

    /**
     * When non-null, setupWebView restores from this instead of loading the URL from the
     * arguments.
     */
    private var savedWebState: Bundle? = null

    /**
     * Set only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: ProgressWebToolbarBinding? = null

    /**
     * Callback given by the WebView to deliver file URIs after a FileChooser interaction.
     *
     * Must be called exactly once per request:
     * - success  → pass the selected URIs
     * - failure / cancel → pass null
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Kept because the permission request is asynchronous and the picker is launched later from
     * its result.
     */
    private var fileChooserIntent: Intent? = null

    // Launchers

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            handlePermissionResult(grants)
        }

    /**
     * Both launchers are property initializers because registerForActivityResult must run before
     * the fragment is created.
     */
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFileChooserResult(result)
        }

    // ------------------------------------------------------------------------------------------
    // FileChooser
    // ------------------------------------------------------------------------------------------

    private fun createFileChooserIntent(params: WebChromeClient.FileChooserParams?): Intent? {
        // Uses the page's accept types through FileChooserParams.createIntent; only when params is
        // null does it fall back to any openable file of any MIME type.
        return params?.createIntent()
            ?: Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = MimeType.ANY.type
            }
    }

    /**
     * Each branch calls deliverFileUris exactly once: cancel or failure, missing data and
     * unreadable data all answer null, so the page is never left waiting.
     */
    private fun handleFileChooserResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            Timber.e("It was not possible to pick the files.")
            deliverFileUris(null)
            return
        }

        val data = result.data
        if (data == null) {
            Timber.e("Something went wrong while retrieving the data for the files.")
            deliverFileUris(null)
            return
        }

        // Checked before data.data so a multi-item selection is delivered in full.
        if (handleClipData(data)) {
            return
        }

        if (handleSingleData(data)) {
            return
        }

        Timber.e("Something went wrong while retrieving the data for the files.")
        deliverFileUris(null)
    }

    private fun handleClipData(data: Intent): Boolean {
        val clipData = data.clipData ?: return false

        // For a selection of three files this yields an array of three URIs in clip order.
        val uris = buildList {
            for (i in 0 until clipData.itemCount) {
                add(clipData.getItemAt(i).uri)
            }
        }.toTypedArray()

        deliverFileUris(uris)
        return true
    }

    private fun handleSingleData(data: Intent): Boolean {
        val uri = data.data ?: return false

        deliverFileUris(arrayOf(uri))
        return true
    }

    /**
     * The picker opens only if every requested permission was granted; a single denial answers
     * null, and an empty map passes because all on no values is true.
     */
    private fun handlePermissionResult(grants: Map<String, Boolean>) {
        if (grants.values.all { it }) {
            launchFilePicker()
            return
        }

        Timber.e("Permissions were not given to open file picker.")
        deliverFileUris(null)
    }

    /**
     * Keeps only permissions not yet granted; an empty input, as on Android Q and later, gives an
     * empty result.
     */
    private fun filterMissingPermissions(perms: Array<String>): Array<String> {
        return perms
            .filter {
                val status = PackageManager.PERMISSION_GRANTED
                ContextCompat.checkSelfPermission(requireContext(), it) != status
            }
            .toTypedArray()
    }

    /**
     * The WebView expects one onReceiveValue per chooser request, so clearing the callback
     * afterwards makes any later call a no-op until the next request.
     */
    private fun deliverFileUris(uris: Array<Uri>?) {
        filePathCallback?.onReceiveValue(uris)
        filePathCallback = null
        fileChooserIntent = null
    }

    // Lifecycle

    private fun getBinding(): ProgressWebToolbarBinding {
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle; back press walks the page history first and leaves
        // the screen only when there is none.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressWebToolbarBinding.inflate(inflater)

        return getBinding().root
    }

    override fun onDestroyView() {
        // Must run before binding is cleared, because getBinding throws afterwards.
        savedWebState = Bundle().also { state ->
            getBinding().webView.saveState(state)
        }

        binding = null

        super.onDestroyView()

        // Stops the bridge from pushing into this fragment's subject once the view is gone.
        webInterface.setEventSubject(null)
    }

    override fun onPause() {
        super.onPause()

        savedWebState = Bundle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().progressBar.setVisibility(argsDelegate.hasProgress)

        // setupWebView gives the subject to the bridge before subscribeToEvents subscribes;
        // PublishSubject does not replay, so only events emitted after the subscription reach the
        // view model.
        initNavViewModel()
        setupToolbar()
        setupWebView()
        subscribeToEvents()
    }

    private fun navigateBack() {
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack()
        } else {
            findNavController().navigateUp()
        }
    }

    // Setup

    private fun subscribeToEvents() {
        // The subscription is disposed with the view, so each created view holds exactly one.
        eventSubject
            .subscribe { viewModel.onWebAppEvent(it) }
            ?.disposeOnDestroyView()
    }

    /**
     * Runs on each state change; ReloadPage is handled by navigating up, and after any event or
     * none, onCloseRequested is called.
     */
    override fun invalidate() = withState(viewModel) { state ->
        when (val event: ViewEvent? = state.oneTimeEvent) {
            is ViewEvent.ReloadPage -> findNavController().navigateUp()

            is ViewEvent.OpenDeeplink -> router.navigateToUri(requireActivity(), event.uri)

            is ViewEvent.UpdateProgress -> getBinding().progressBar.apply {
                // Progress updates are ignored when the bar is hidden; for a progress of 40 the
                // description becomes "onboarding_progress_bar40".
                if (!argsDelegate.hasProgress) return@apply

                progress = event.progressPercent

                contentDescription = "onboarding_progress_bar$progress"
            }

            is ViewEvent.OpenBrowser -> IntentHelper.openUrl(requireContext(), event.url)

            else -> Unit
        }

        viewModel.onCloseRequested()
    }

    // Setup

    private fun initNavViewModel() = try {
        // getViewModelStoreOwner throws when the root graph is not on the back stack; the error is
        // logged and the screen opens without hiding the bar.
        navViewModelDelegate.hideBottomNav()
    } catch (e: Exception) {
        Timber.e("It was not possible to create the HomeNavViewModel: ${e.message}")
    }

    private fun setupToolbar() {
        getBinding().toolbar.apply {
            title = argsDelegate.title
            setNavigationOnClickListener { navigateBack() }
        }
    }

    private fun setupWebView() {
        // Remote inspection of web contents is enabled only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        getBinding().webView.apply {
            webViewClient = IntentUrlWebViewClient()
            webChromeClient = FileChooserChromeClient(::onShowFileChooser)

            // JavaScript must be enabled for the page to reach the interfaces added below.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            webInterface.setEventSubject(eventSubject)

            // One bridge object is exposed under two global names, so pages using either name
            // reach the same instance.
            addJavascriptInterface(webInterface, "Android")
            addJavascriptInterface(webInterface, "NativeBridgeAndroid")

            // Restoring brings back history saved in onDestroyView; otherwise the argument URL is
            // loaded, and a null URL leaves the view empty.
            if (savedWebState != null) {
                settings.cacheMode = WebSettings.LOAD_DEFAULT

                restoreState(savedWebState!!)
            } else {
                argsDelegate.url?.let(getBinding().webView::loadUrl)
            }
        }
    }

    private fun onShowFileChooser(
        callback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ) {
        // Stored first so that every later path, including a failed launch, can answer this
        // request.
        filePathCallback = callback
        fileChooserIntent = createFileChooserIntent(params)
        requestFilePermissionsOrOpen()
    }

    private fun requestFilePermissionsOrOpen() {
        // From Android Q on no storage permission is requested; before it both read and write are.
        val permissions =
            if (AndroidVersionCheck.isAndroidQOrLater()) {
                emptyArray()
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

        val missing = filterMissingPermissions(permissions)

        // If any permission is missing the whole list is requested, and handlePermissionResult
        // decides whether the picker opens.
        if (missing.isNotEmpty()) {
            permissionLauncher.launch(permissions)
        } else {
            launchFilePicker()
        }
    }

    private fun launchFilePicker() {
        try {
            // A device with no picker activity gets a null answer, so the page's file input does
            // not hang.
            fileChooserLauncher.launch(fileChooserIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.e("There is no Activity to handle file picking.")
            deliverFileUris(null)
        }
    }

    // Nested Classes

    private class IntentUrlWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()

            if (!url.startsWith("intent://")) {
                return false
            }

            try {
                // Adding BROWSABLE and clearing component and selector makes the intent resolve
                // only through intent filters of activities that accept browsable intents, not an
                // explicit target named in the URL.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
                view.context.startActivity(intent)

                return true
            } catch (e: Exception) {
                // A parse error or a missing activity is logged and the method falls through to
                // false, so the WebView attempts the load.
                Timber.w("It was not possible to open the intent: ${e.message}")
            }

            return false
        }
    }

    companion object

}
