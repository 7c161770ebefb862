/*
 * Shows a web page from a string resource in a full-screen web view under a toolbar, and sends
 * both the system back button and the toolbar's navigation icon to handleBack. The back callback
 * is registered once in onAttach and lives with the fragment. The view binding exists only between
 * onCreateView and onDestroyView, and requireBinding throws IllegalStateException outside that
 * window. setupWebView configures the settings and client before it loads the URL, so the page's
 * first load already uses them.
 */
package pelmerel.android.feature.registration.nationality.checkapproval

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import pelmerel.android.feature.registration.databinding.RegistrationWebViewBinding

class CheckNationalityApprovalFragment : Fragment() {

    private var binding: RegistrationWebViewBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passing this fragment as the lifecycle owner removes the callback when the fragment is
        // destroyed; constructing it with true means it takes every back press while the fragment
        // is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RegistrationWebViewBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Nulling the binding before super drops references to the destroyed view hierarchy while
        // the fragment instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupWebView()
    }

    private fun requireBinding(): RegistrationWebViewBinding {
        return checkNotNull(binding)
    }

    private fun setupToolbar() {
        requireBinding().toolbar.setNavigationOnClickListener { this.onNavigationClick(it) }
    }

    private fun onNavigationClick(view: View) {
        handleBack()
    }

    // Navigates back inside the web view first, then leaves the screen
    private fun handleBack() {
        // After the user follows one link, the first back press returns to the earlier page and
        // the second leaves the screen.
        if (requireBinding().webView.canGoBack()) {
            requireBinding().webView.goBack()
        } else {
            findNavController().navigateUp()
        }

    }

    private fun setupWebView() {
        requireBinding().webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // A plain WebViewClient keeps link clicks loading inside this web view instead of opening
        // them in another app.
        requireBinding().webView.webViewClient = WebViewClient()
        requireBinding().webView.loadUrl(getString(pelmerel.android.feature.registration.R.string.nationality_approval_url))
    }
}
