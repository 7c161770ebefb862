/*
 * Shows the splash screen and drives start-up through SplashViewModel. Each resume requests init
 * data using the deeplink and the installed version name, and onEach subscriptions react to the
 * resulting state. A status that is present is handed to StatusResultMapper for navigation, and
 * then the activity finishes. Failures open a non-cancelable retry dialog whose confirm button
 * repeats the fetch. A force-update flag opens a blocking dialog that leads to the Play Store. The
 * deeplink is kept in a plain field set by newInstance, and it also selects the secondary layout.
 */
package pelmerel.android.feature.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.segment.events.AppForceUpdateViewedEvent
import pelmerel.android.analytics.segment.events.ForceUpdateButtonEvent
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.feature.splash.databinding.SplashFragmentBinding
import pelmerel.android.feature.splash.databinding.SplashFragmentSecondaryBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.PelmerelDeeplink

@AndroidEntryPoint
class SplashFragment : SplashFragmentHiltBase(), MavericksView, ErrorRetryDialogFragment.ErrorRetryDialogListener {

    @Inject lateinit var statusMap: StatusResultMapper

    private val viewModel: SplashViewModel by fragmentViewModel()

    private var viewBinding: ViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: ViewBinding get() = viewBinding!!

    private var deeplink: PelmerelDeeplink? = null

    companion object {

        fun newInstance(deeplink: PelmerelDeeplink?) = SplashFragment()
            .apply {
                this.deeplink = deeplink
            }
    }

    private fun getAppVersionName(): String {
        val context = requireContext()
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName
    }

    private fun openPlayStore() {
        // Tries the store-app link first and falls back to the web link when no activity can
        // handle the app link.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_app_intent_deep_link))))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_web_intent_link))))
        }
    }

    private fun showUpdateDialog() {
        val updateDialog =
            MaterialAlertDialogBuilder(requireContext())
                .setCancelable(false)
                .setTitle(R.string.splash_update_title)
                .setMessage(R.string.splash_update_message)
                .setPositiveButton(R.string.splash_update_confirm) { _, _ ->
                    viewModel.trackEvent(ForceUpdateButtonEvent)
                    openPlayStore()
                }
                .create()

        updateDialog.show()
    }

    private fun showRetryDialog() {
        val retryDialog = ErrorRetryDialogFragment.create(
            cancelable = false,
            dialogId = "retry_fetch_token_status",
            messageRes = R.string.splash_retry_message
        )

        // Targeting this fragment routes the dialog's confirm callback back to onConfirm here,
        // keyed by the dialog id.
        retryDialog.setTargetFragment(this, 0)
        showDialog(retryDialog)
    }

    private fun subscribeToViewModel() {
        viewModel.onEach(SplashViewState::initAsync) {
            if (it is Fail) showRetryDialog()
        }

        // On Success, the fragment navigates. On Fail, it defers to observeInitAsyncState, which
        // still navigates when a status state exists and otherwise asks for a retry.
        viewModel.onEach(SplashViewState::statusAsync) {
            when (it) {
                is Success -> observeStatusAsyncState()
                is Fail -> observeInitAsyncState()
                else -> Unit
            }
        }

        viewModel.onEach(SplashViewState::showForceUpdateDialog) {
            if (it) {
                // The viewed event is tracked each time the flag is delivered as true, together
                // with the dialog.
                viewModel.trackEvent(AppForceUpdateViewedEvent)
                showUpdateDialog()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A deeplink launch uses the secondary layout, and a plain launch uses the default one.
        viewBinding = if (deeplink != null) SplashFragmentSecondaryBinding.inflate(inflater)
        else SplashFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so init data is fetched again after returning from the Play
        // Store or another screen.
        viewModel.fetchAppInitData(deeplink, getAppVersionName())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToViewModel()
    }

    private fun observeInitAsyncState() = withState(viewModel) { state ->
        if (state.statusState != null) observeStatusAsyncState()
        else showRetryDialog()
    }

    private fun observeStatusAsyncState() = withState(viewModel) { state ->
        state.statusState?.let {
            // Requires the host activity to be SplashActivity, because the cast throws
            // ClassCastException otherwise.
            statusMap.navigateToStatus(it, requireActivity() as SplashActivity)
            requireActivity().finish()
        }
    }

    /**
     * Left empty because every reaction to state comes from the onEach subscriptions.
     */
    override fun invalidate() {}

    /**
     * Only the retry dialog's id triggers an action. A confirm from any other dialog id is
     * ignored.
     */
    override fun onConfirm(dialogId: String) {
        when(dialogId) {
            "retry_fetch_token_status" -> viewModel.fetchAppInitData(deeplink, getAppVersionName())
        }
    }
}
