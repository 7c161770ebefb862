/*
 * Runs identity verification for onboarding through one of two vendor flows, after making sure
 * camera and microphone permissions are granted. Granted permissions lead to viewModel.proceed(),
 * and the view model's two request states decide the path. A successful video-identification
 * request launches the identity video activity through flowLauncher. A successful
 * auto-identification request starts the AutoIdSdk main flow with request code 125, whose result
 * returns through onActivityResult and is handed back to the SDK with this fragment as its
 * ResultCallBack, ending in onResult. Every outcome is tracked as analytics events, and retry
 * dialogs report back through the listener callbacks, keyed by their dialog id strings.
 */
package pelmerel.android.feature.digitalsignature.videoidentification

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import de.dallavex.auto.sdk.AutoIdSdk
import de.dallavex.auto.sdk.interfaces.ResultCallBack
import de.dallavex.auto.sdk.models.ResultModel
import de.dallavex.auto.sdk.models.ResultStatus
import de.dallavex.identityvideo.FlowManagerActivity
import de.dallavex.identityvideo.sdk.IdentificationResult
import de.dallavex.identityvideo.sdk.IdentityVideoParams
import de.dallavex.identityvideo.sdk.IdentityVideoSDK
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.event.base.BaseEvent.NamedEvent
import pelmerel.android.analytics.event.funnel.onboarding.OnboardingScreen
import pelmerel.android.analytics.event.funnel.onboarding.autoId.AutoIdentificationCanceledEvent
import pelmerel.android.analytics.event.funnel.onboarding.autoId.AutoIdentificationErrorEvent
import pelmerel.android.analytics.event.funnel.onboarding.autoId.AutoIdentificationFinishedEvent
import pelmerel.android.analytics.event.funnel.onboarding.autoId.AutoIdentificationStartedEvent
import pelmerel.android.analytics.event.funnel.onboarding.identity.VideoIdentificationCanceledEvent
import pelmerel.android.analytics.event.funnel.onboarding.identity.VideoIdentificationErrorEvent
import pelmerel.android.analytics.event.funnel.onboarding.identity.VideoIdentificationFinishedEvent
import pelmerel.android.analytics.event.funnel.onboarding.identity.VideoIdentificationStartedEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.hasPermission
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.arguments.VideoIdentificationOrigin
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.digitalsignature.DigitalSignatureResourceIds
import pelmerel.android.feature.digitalsignature.databinding.DigitalSignatureLoadingBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

/**
 * Acts as both the retry dialog's listener and the AutoIdSdk result callback, so dialog button
 * presses and SDK results both land on this same instance.
 */
@AndroidEntryPoint
class VideoIdentificationFragment : VideoIdentificationHiltFragment(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener, ResultCallBack {

    /**
     * Registered at construction so that it can be launched from onViewCreated or onConfirm. An
     * empty or null result map is ignored without showing any dialog.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.isNullOrEmpty()) return@registerForActivityResult

        // Keeps only the denied entries. For example, {CAMERA=true, RECORD_AUDIO=false} leaves one
        // entry, so allGranted is false and the retry dialog is shown.
        val allGranted = result.filter { it.value.not() }.isEmpty()
        if (allGranted) {
            viewModel.proceed()
        } else {
            // The "give_permission" id is what onConfirm matches to ask for the missing
            // permissions again.
            showRetryDialog("give_permission", DigitalSignatureResourceIds.permissionsRequired)
        }
    }

    /**
     * Handles only the identity video activity. The auto-identification flow returns through
     * onActivityResult instead.
     */
    private val flowLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            handleIdentityVideoSuccess()
        } else {
            // Reads the "result" extra that the flow activity puts in its data. It is null when no
            // data or no such extra comes back, and handleIdentityResult then tracks nothing.
            val identificationResult: IdentificationResult? =
                result.data?.getParcelableExtra("result")
            handleIdentityResult(identificationResult)
            // Every result other than RESULT_OK leaves this screen after it is tracked, whatever
            // the result code was.
            findNavController().popBackStack()
        }
    }

    val navArgs: VideoIdentificationFragmentArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * fails in checkNotNull with an IllegalStateException, and this includes the Snackbar calls in
     * the result handlers.
     */
    private var _binding: DigitalSignatureLoadingBinding? = null
    private val binding: DigitalSignatureLoadingBinding
        get() = checkNotNull(_binding)

    private val viewModel: VideoIdentificationViewModel by fragmentViewModel(VideoIdentificationViewModel::class)
    /**
     * Scoped to the root navigation graph, so it is the same instance other screens use. Here it
     * only hides the bottom navigation.
     */
    private val navigationHelper: HomeNavViewModel by navGraphViewModels(NavigationIds.navigationRootId)

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    /**
     * With nothing missing, it skips the system prompt and calls proceed directly. Otherwise
     * permissionLauncher's callback decides what happens next.
     */
    private fun requestMissingPermissions() {
        val missingPermissions = collectMissingPermissions()

        if (missingPermissions.isEmpty()) {
            viewModel.proceed()
        } else {
            permissionLauncher.launch(missingPermissions.toTypedArray())
        }
    }

    /**
     * Camera comes first, then audio. With both missing the list is [CAMERA, RECORD_AUDIO], and
     * with both granted it is empty.
     */
    private fun collectMissingPermissions(): List<String> =
        buildList {
            if (hasCameraPermission.not()) add(Manifest.permission.CAMERA)
            if (hasMicrophonePermission.not()) add(Manifest.permission.RECORD_AUDIO)
        }

    private val hasCameraPermission: Boolean
        get() = hasPermission(Manifest.permission.CAMERA)

    private val hasMicrophonePermission: Boolean
        get() = hasPermission(Manifest.permission.RECORD_AUDIO)

    private fun startAutoIdFlow(orderId: String) {
        trackingManager.track(
            NamedEvent.IdTrustStartedEvent
        )
        trackingManager.track(
            AutoIdentificationStartedEvent(
                OnboardingScreen.OnboardingVideoIdentificationScreen
            )
        )

        // The parameter manager is set up on the SDK singleton before startMainFlow, so the flow
        // starts without its splash and terms screens and with this order id.
        AutoIdSdk.getSdk().parameterManager.setShowSplashScreen(false)
        AutoIdSdk.getSdk().parameterManager.setShowAGBScreen(false)
        AutoIdSdk.getSdk().parameterManager.setOrderId(orderId)
        // Request code 125 must match the check in onActivityResult, or the result is never passed
        // to getDataFromIntent.
        AutoIdSdk.getSdk().flowManager.startMainFlow(this, 125)
    }

    private fun startIdentityVideoFlow(orderId: String) {
        trackingManager.track(
            NamedEvent.IdTrustStartedEvent
        )
        trackingManager.track(
            VideoIdentificationStartedEvent(
                OnboardingScreen.OnboardingVideoIdentificationScreen
            )
        )

        val params = IdentityVideoParams
            .Builder()
            .chatEnabled(true)
            .build()

        // The params go onto the SDK singleton before the activity starts, so the flow runs with
        // chat enabled.
        IdentityVideoSDK.getInstance().setParams(params)

        // context is the fragment's nullable context. This runs from a state subscription while
        // the view exists, so the fragment is attached at that point.
        flowLauncher.launch(FlowManagerActivity.getIntent(context, orderId))
    }

    private fun handleIdentityResult(identityResult: IdentificationResult?) {
        // Result codes 1 and 2 take the error branch and 0 takes the cancel branch. Any other
        // code, or a null result, falls through with no tracking.
        when (identityResult?.resultCode) {
            1,
            2 -> {
                trackingManager.track(
                    NamedEvent.IdTrustErrorEvent
                )
                trackingManager.track(
                    VideoIdentificationErrorEvent(
                        OnboardingScreen.OnboardingVideoIdentificationScreen
                    )
                )
                // The message shows on this fragment's root view. The caller pops the back stack
                // right afterwards.
                Snackbar.make(
                    binding.root,
                    DigitalSignatureResourceIds.identificationError,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            0 -> {
                trackingManager.track(
                    NamedEvent.IdTrustCanceledEvent
                )
                trackingManager.track(
                    VideoIdentificationCanceledEvent(
                        OnboardingScreen.OnboardingVideoIdentificationScreen
                    )
                )
            }
        }
    }

    /**
     * Runs only for RESULT_OK from the identity video flow. It records completion in the view
     * model before navigating.
     */
    private fun handleIdentityVideoSuccess() {
        trackingManager.track(
            NamedEvent.IdTrustFinishedEvent
        )
        trackingManager.track(
            VideoIdentificationFinishedEvent(
                OnboardingScreen.OnboardingVideoIdentificationScreen
            )
        )
        viewModel.markOnboardingCompleted()
        navigateBackForOrigin()
    }

    private fun showRetryDialog(dialogId: String, @StringRes message: Int) {
        val fragment = ErrorRetryDialogFragment.create(
            dialogId = dialogId,
            messageRes = message
        )
        // The target fragment is how the dialog finds this listener for onConfirm, onCancel and
        // onDismiss. It uses the deprecated target-fragment API.
        fragment.setTargetFragment(this, 0)
        showDialog(fragment)
    }

    private fun subscribeToViewModel() {
        // Subscribes to one request field of the state. The Loading, Success and Fail branches
        // show or hide the shared progress bar.
        viewModel.onEach(
            VideoIdentificationViewState::videoIdentificationDataRequest
        ) {
            when (it) {
                is Loading -> binding.progressBar.show()
                is Success -> {
                    binding.progressBar.hide()
                    // withState reads the latest state snapshot, so the vendor flow gets the
                    // videoHashCode stored alongside the successful request.
                    withState(viewModel) { startIdentityVideoFlow(it.videoHashCode) }
                    // resetRequests is called in both terminal branches, after the flow or the
                    // retry dialog has been started.
                    viewModel.resetRequests()
                }
                is Fail -> {
                    binding.progressBar.hide()
                    // Confirming this dialog calls proceed again in onConfirm, and dismissing or
                    // cancelling it leaves the screen.
                    showRetryDialog(
                        "retry_fetch_data",
                        DigitalSignatureResourceIds.fetchDataError
                    )
                    viewModel.resetRequests()
                }
                else -> Unit
            }
        }

        // Mirrors the video subscription but starts the AutoIdSdk flow using the orderId from the
        // state.
        viewModel.onEach(
            VideoIdentificationViewState::autoIdentificationDataRequest
        ) {
            when (it) {
                is Loading -> binding.progressBar.show()
                is Success -> {
                    binding.progressBar.hide()
                    withState(viewModel) { startAutoIdFlow(it.orderId) }
                    viewModel.resetRequests()
                }
                is Fail -> {
                    binding.progressBar.hide()
                    showRetryDialog(
                        "retry_fetch_data",
                        DigitalSignatureResourceIds.fetchDataError
                    )
                    viewModel.resetRequests()
                }
                else -> Unit
            }
        }
    }

    /**
     * The when is the value of the lambda, so the Boolean returned is popBackStack's result. Both
     * listed origins pop, and the caller ignores the value.
     */
    private fun navigateBackForOrigin(): Boolean = withState(viewModel) {
        when (it.origin) {
            VideoIdentificationOrigin.PROFILE,
            VideoIdentificationOrigin.APP_LINK -> findNavController().popBackStack()
        }
    }

    /**
     * Closing a retry dialog any way other than confirming leaves this screen.
     */
    override fun onDismiss(dialogId: String) {
        super.onDismiss(dialogId)
        findNavController().popBackStack()
    }

    override fun onCancel(dialogId: String) {
        super.onCancel(dialogId)
        findNavController().popBackStack()
    }

    /**
     * Dispatches on the id given in showRetryDialog. Ids that match neither case do nothing.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            "give_permission" -> requestMissingPermissions()
            "retry_fetch_data" -> viewModel.proceed()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the AutoIdSdk request code is handled here. The SDK reads the data and reports to
        // this fragment as its ResultCallBack.
        if (requestCode == 125) {
            AutoIdSdk.getSdk().flowManager.getDataFromIntent(data, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent container, and the root view is returned as this fragment's
        // view.
        _binding = DigitalSignatureLoadingBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no binding outlives the view it belongs to.
        _binding = null
        super.onDestroyView()
    }

    /**
     * A null model or a null status does nothing at all, with no tracking and no navigation.
     */
    override fun onResult(resultModel: ResultModel?) {
        if (resultModel?.status != null) {
            when (resultModel.status) {
                ResultStatus.ALL_OK -> {
                    trackingManager.track(
                        NamedEvent.IdTrustFinishedEvent
                    )
                    trackingManager.track(
                        AutoIdentificationFinishedEvent(
                            OnboardingScreen.OnboardingVideoIdentificationScreen
                        )
                    )
                    // Unlike the video success path, this does not call navigateBackForOrigin. The
                    // pop below handles leaving the screen.
                    viewModel.markOnboardingCompleted()
                }
                ResultStatus.USER_CANCEL -> {
                    trackingManager.track(
                        NamedEvent.IdTrustCanceledEvent
                    )
                    trackingManager.track(
                        AutoIdentificationCanceledEvent(
                            OnboardingScreen.OnboardingVideoIdentificationScreen
                        )
                    )
                }
                ResultStatus.FAIL -> {
                    trackingManager.track(
                        NamedEvent.IdTrustErrorEvent
                    )
                    trackingManager.track(
                        AutoIdentificationErrorEvent(
                            OnboardingScreen.OnboardingVideoIdentificationScreen
                        )
                    )
                    // Uses the same error message as the video flow's error branch.
                    Snackbar.make(
                        binding.root,
                        DigitalSignatureResourceIds.identificationError,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
                null -> {
                    Timber.w("Something went wrong, result is null")
                    trackingManager.track(
                        AutoIdentificationErrorEvent(
                            OnboardingScreen.OnboardingVideoIdentificationScreen
                        )
                    )
                }
                else -> {
                    // Logs the unexpected status and tracks it as an auto-identification error.
                    Timber.w("Unknown state returned ${resultModel.status}")
                    trackingManager.track(
                        AutoIdentificationErrorEvent(
                            OnboardingScreen.OnboardingVideoIdentificationScreen
                        )
                    )
                }
            }

            // Runs after every non-null status branch, so success, cancel and failure all leave
            // the screen.
            findNavController().popBackStack()
        }
    }

    /**
     * Hides the bottom navigation, starts the permission check, which may call proceed at once,
     * and then attaches the state subscriptions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationHelper.hideBottomNav()
        requestMissingPermissions()
        subscribeToViewModel()
    }

    // UI updates are driven by the onEach subscriptions instead.
    override fun invalidate() {}

    companion object
}
