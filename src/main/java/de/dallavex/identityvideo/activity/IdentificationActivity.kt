/*
 * Runs one video identification session from start to finish. It starts either from an
 * identification hash, fetching the data first, or from IdentificationData passed in the intent.
 * updateState then walks a numeric progress state: connect Pusher and chat, connect TokBox, signal
 * ready, then start the countdown. Presenter, Pusher and TokBox callbacks each move it one step,
 * and onStart replays the stored state. Pusher instructions steer the camera, flash, progress bar
 * and TAN or summary screens, and a pending screenshot request makes the next captured frame
 * upload as a JPEG. Every way out goes through disconnect() and then finishes with an
 * IdentificationResult under "IDENTIFICATION_RESULT".
 */
package de.dallavex.identityvideo.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.android.volley.Request
import com.android.volley.toolbox.StringRequest

import de.dallavex.identityvideo.ItokBoxCallback
import de.dallavex.identityvideo.PermissionUtil
import de.dallavex.identityvideo.PusherManager
import de.dallavex.identityvideo.TokBoxManager
import de.dallavex.identityvideo.WaitingTimeTracker
import de.dallavex.identityvideo.activity.chat.ChatFragment
import de.dallavex.identityvideo.activity.chat.ChatMessage
import de.dallavex.identityvideo.activity.chat.PusherChatManager
import de.dallavex.identityvideo.activity.identification.IdentificationPresenter
import de.dallavex.identityvideo.activity.identification.ProgressState
import de.dallavex.identityvideo.activity.model.ScreenShootRequestModel
import de.dallavex.identityvideo.config.AppConfig
import de.dallavex.identityvideo.network.IdentificationData
import de.dallavex.identityvideo.network.JsonObjectRequest
import de.dallavex.identityvideo.network.NetworkManager
import de.dallavex.identityvideo.network.NetworkRequest
import de.dallavex.identityvideo.network.UrlConfig
import de.dallavex.identityvideo.sdk.CustomVideoCapturer
import de.dallavex.identityvideo.sdk.IdentificationResult
import de.dallavex.identityvideo.sdk.IdentityVideoParams
import de.dallavex.identityvideo.sdk.IdentityVideoSDK
import de.dallavex.identityvideo.sdk.R
import de.dallavex.identityvideo.sdk.ToolbarButton
import de.dallavex.identityvideo.sdk.databinding.ItmVsdkActivityIdentificationBinding
import de.dallavex.identityvideo.utils.SecureScreenHelper
import de.dallavex.identityvideo.view.TANInput
import de.dallavex.identityvideo.view.ViewUtils
import de.dallavex.identityvideo.view.instruction.InstructionStep

import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * [AppCompatActivity] class which controls the overall identification validation process.
 *
 *
 * It functions as a middle layer between the [PusherManager] and [TokBoxManager].
 */
class IdentificationActivity : BaseActivity(), PusherManager.PusherCallback, ItokBoxCallback,
    View.OnClickListener, TANInput.OnCheckTANListener,
    IdentificationPresenter.IdentificationPresenterCallback, PusherChatManager.PusherChatCallback,
    CustomVideoCapturer.ImageProcessor {
    /**
     * Language codes the server accepts for set_locale; getLanguage returns DEFAULT_PUSH_LANGUAGE
     * for any other device language.
     */
    @Suppress("PrivatePropertyName")
    private val serverSupportedLanguageArr =
        arrayOf("en", "de", "es", "fr", "no", "pl", "ru", "se", "tr", "hr", "cs", "nl")
    /**
     * Counts failed set_locale requests across all retries; it is never reset, so the limit
     * applies over the whole activity lifetime, even after reconnect.
     */
    private var serverConnectionErrorCount = 0
    /**
     * Read from the intent; used only on the path without IdentificationData, where state 0
     * fetches the data with it.
     */
    private var identificationHash: String? = null
    /**
     * Filled from the intent in onCreate or by onInformationRetrieved; many later steps
     * dereference it with !!, so it must be set before state 2 and before any UI callback.
     */
    private var identificationData: IdentificationData? = null
    private var pusherManager: PusherManager? = null
    private var networkManager: NetworkManager? = null
    private var tokBoxManager: TokBoxManager? = null
    private var chatEnabled = false
    private lateinit var binding: ItmVsdkActivityIdentificationBinding
    private var summaryFragment: SummaryFragment? = null
    private var chatFragment: ChatFragment? = null
    private var loadingDialog: ProgressDialog? = null
    private var presenter: IdentificationPresenter? = null
    /**
     * Counts invalid TAN responses and never decreases, so from the third one on every TAN
     * response hides the TAN input.
     */
    private var tanCodeTypedIncorrectlyCounter = 0
    /**
     * Created in onCreate; its state is replayed by onStart, and its transactionId and
     * verificationResult feed generateIdentificationResult.
     */
    private var progressState: ProgressState? = null
    /**
     * Drives counterTick and the delayed finish in onTokBoxDisconnected; disconnect() sets it to
     * null, and reconnect creates a new one.
     */
    private var handler: Handler? = Handler()
    private var waitingTimeTracker: WaitingTimeTracker? = null
    /**
     * Set by onTanResult and read by onTokBoxDisconnected to choose between a successful and a
     * cancelled result.
     */
    private var isSuccessful = false
    /**
     * Once set, onTokBoxDisconnected finishes at once instead of waiting 500 ms.
     */
    private var pusherDisconnected = false
    /**
     * Set by onTokBoxConnectionCreated; state 5 clears the loading UI only if this is already
     * true, so whichever of the two events comes later removes it.
     */
    private var isTokBoxConnected = false
    /**
     * Chooses what counterTick does when the countdown reaches zero.
     */
    private var timeoutType: IdentityVideoParams.TimeoutType? = null
    /**
     * Seconds left on the countdown; initTimer and reconnect overwrite the 90 with
     * connectionTimerTimeout from the SDK params.
     */
    private var counter = 90
    /**
     * Reset on every Pusher instruction and set only for dialog 3; onClick uses it to turn the
     * flash back on after swapping to the back camera.
     */
    private var isHologramStep = false
    /**
     * Pending screenshot request; processor uploads the next frame and clears it, so each request
     * yields one upload, and a newer request before then replaces the older one.
     */
    private var screenShootRequestModel: ScreenShootRequestModel? = null
    /**
     * One-second countdown that reposts itself. With counter 90, posted at state 5: the runs at 0
     * s through 89 s decrement it to 0, and the run at 90 s fires the timeout action.
     */
    private val counterTick: Runnable = object : Runnable {
        override fun run() {
            Log.d(
                TAG, "Timer: ${counter}"
            )
            // At zero the pending tick is removed; timeout types other than the two handled here
            // simply stop the countdown.
            if (counter == 0) {
                handler?.removeCallbacks(this)
                if (timeoutType == IdentityVideoParams.TimeoutType.TIMEOUT_ERROR) {
                    cancelIdentification(
                        4, -1
                    )
                } else if (timeoutType == IdentityVideoParams.TimeoutType.RECONNECT) {
                    // reconnect resets counter but does not post the tick again; it only restarts
                    // when state 5 is reached anew.
                    reconnect()
                }
            } else {
                counter--
                handler?.postDelayed(this, TimeUnit.SECONDS.toMillis(1))
            }
        }
    }

    override fun keepScreenOn(): Boolean {
        return true
    }

    /**
     * Tears down all connections, then finishes with RESULT_CANCELED and a result with
     * verification false and no transaction id. A new WaitingTimeTracker is built because
     * disconnect() has already set the field to null.
     */
    private fun cancelIdentification(resultCode: Int, errorCode: Int) {
        disconnect()
        val result = IdentificationResult(
            false, null, WaitingTimeTracker(this).waitingTimeMillis, resultCode, errorCode
        )
        val intent = Intent()
        intent.putExtra("IDENTIFICATION_RESULT", result)
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Each manager is null-checked and then set to null, so a second call (for example from
     * onDestroy after a finish) skips them, except the chat singleton, which is disconnected
     * again. Setting handler to null also makes the delayed runnable in onTokBoxDisconnected
     * return without acting.
     */
    private fun disconnect() {
        handler?.removeCallbacks(counterTick)
        handler = null
        pusherManager?.disconnect()
        pusherManager = null
        PusherChatManager.getInstance(this).disconnect()
        tokBoxManager?.finishSession()
        tokBoxManager = null
        presenter?.destroy()
        presenter = null
        waitingTimeTracker?.destroy()
        waitingTimeTracker = null
    }

    /**
     * Only RESULT_OK attaches identificationData and reports RESULT_OK. Every other code,
     * including the 1 passed on failed verification, is reported as RESULT_CANCELED, and the code
     * itself travels inside the result.
     */
    private fun finishIdentificationWithResult(resultCode: Int, result: IdentificationResult) {
        val intent = Intent()
        intent.putExtra("IDENTIFICATION_RESULT", result)
        if (resultCode == RESULT_OK) {
            intent.putExtra(
                "IDENTIFICATION_DATA", identificationData
            )
            setResult(RESULT_OK, intent)
        } else {
            setResult(RESULT_CANCELED, intent)
        }
        finish()
    }

    /**
     * Requires progressState, which onCreate always sets; verificationResult and transactionId
     * come from whatever earlier callbacks stored there.
     */
    private fun generateIdentificationResult(resultCode: Int, errorCode: Int): IdentificationResult {
        val progressState = this.progressState!!
        val verificationResult = progressState.verificationResult
        val transactionId = progressState.transactionId
        val waitingTimeMillis = WaitingTimeTracker(this).waitingTimeMillis
        return IdentificationResult(
            verificationResult, transactionId, waitingTimeMillis, resultCode, errorCode
        )
    }

    /**
     * Example: a device language of "nb" becomes "no", which is listed and returned; "it" is not
     * listed, so DEFAULT_PUSH_LANGUAGE is returned.
     */
    private fun getLanguage(): String {
        @Suppress("DEPRECATION")
        var language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0].language
        } else {
            resources.configuration.locale.language
        }
        // The Norwegian Bokmål and Nynorsk codes map to "no", the only Norwegian code in the
        // server list.
        if ("nb" == language || "nn" == language) {
            language = "no"
        }
        return if (language in serverSupportedLanguageArr) {
            language
        } else {
            DEFAULT_PUSH_LANGUAGE
        }
    }

    /**
     * Created lazily on the first screenshot upload and reused afterwards.
     */
    private fun getNetworkManager(): NetworkManager? {
        if (networkManager == null) {
            networkManager = NetworkManager()
        }
        return networkManager
    }

    /**
     * Acts only when some view has focus; with no focused view the keyboard is left as is.
     */
    private fun hideKeyboard() {
        currentFocus?.let {
            it.clearFocus()
            ViewUtils.hideKeyboard(it)
        }
    }

    /**
     * Endless 2-second rotation on the agent loading frame; removeLoadings stops it with
     * clearAnimation.
     */
    private fun initConnectionLoadingView() {
        val rotateAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
        rotateAnimation.duration = TimeUnit.SECONDS.toMillis(2)
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.RESTART
        binding.frameCameraAgentLoading.startAnimation(rotateAnimation)
    }

    /**
     * Non-cancelable dialog shown at creation; it is dismissed at state 5 or on connection
     * failure, and reconnect shows it again with a different message.
     */
    private fun initLoadingProgressDialog() {
        loadingDialog = ProgressDialog(this)
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.setMessage(getString(R.string.itm_vsdk_identification_status_connecting))
        loadingDialog!!.show()
    }

    private fun initTimer() {
        counter = IdentityVideoSDK.getInstance().params.connectionTimerTimeout
        timeoutType = IdentityVideoSDK.getInstance().params.timeoutType
    }

    /**
     * The chat fragment is looked up only when chat is enabled; otherwise chatFragment stays null
     * and onChatMessageReceived ignores messages.
     */
    private fun initView() {
        summaryFragment = supportFragmentManager.findFragmentById(R.id.summaryFragment) as SummaryFragment?
        if (chatEnabled) {
            chatFragment = supportFragmentManager.findFragmentById(R.id.chatFragment) as ChatFragment?
        }
    }

    /**
     * Shows the two-line header, hides the mask and TAN input until instructions reveal them, and
     * routes the camera and flash buttons to onClick.
     */
    private fun initViewStatesAndListeners() {
        binding.instructionBar?.setMessage(
            """
    ${getString(R.string.itm_vsdk_identification_header_title)}
    ${getString(R.string.itm_vsdk_identification_header_subtitle)}
    """.trimIndent()
        )
        binding.camWindowMask.hide()
        binding.tan.hide()
        binding.tan.setOnCheckTANListener(this)
        findViewById<View>(R.id.button_swap_camera).setOnClickListener(this)
        findViewById<View>(R.id.button_swap_light).setOnClickListener(this)
    }

    private fun isPermissionsGranted(): Boolean {
        return PermissionUtil.hasSelfPermissions(
            this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        )
    }

    /**
     * disconnect() runs first so no further callbacks arrive; progressState is not touched by it,
     * so the result can still be built afterwards.
     */
    private fun onIdentificationResult(resultCode: Int, errorCode: Int) {
        disconnect()
        Log.d(TAG, "ResultCode: $resultCode, ErrorCode: $errorCode")
        finishIdentificationWithResult(resultCode, generateIdentificationResult(resultCode, errorCode))
    }

    /**
     * An accepted confirmation sends "accepted" and finishes successfully with state 6, while a
     * rejection only sends "rejected" and the session goes on. An asynchronous TAN finishes only
     * on RESULT_OK, and REQUEST_SUMMARY_INFO and other codes change nothing.
     */
    private fun onSummaryResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            REQUEST_SUMMARY_CONFIRMATION -> {
                if (resultCode == RESULT_OK) {
                    sendSummaryConfirmationAnswer(SUMMARY_CONFIRMATION_ACCEPTED)
                    progressState?.state = 6
                    onIdentificationResult(RESULT_OK, -1)
                } else {
                    sendSummaryConfirmationAnswer(SUMMARY_CONFIRMATION_REJECTED)
                }
            }
            REQUEST_ASYNCHRONOUS_TAN -> if (resultCode == RESULT_OK) {
                progressState?.state = 6
                onIdentificationResult(RESULT_OK, -1)
            }
            else -> {}
        }
    }

    /**
     * Rebuilds the handler, tracker, managers and presenter, then enters state 2 directly, because
     * identificationData is kept and state 0 need not run again; identificationData must therefore
     * be non-null.
     */
    private fun reconnect() {
        loadingDialog?.setMessage(getString(R.string.itm_vsdk_identification_reconnecting))
        loadingDialog?.show()
        handler?.removeCallbacks(counterTick)
        disconnect()
        // Must come after disconnect(), which sets handler to null; without a new one counterTick
        // could never be posted again.
        handler = Handler()
        waitingTimeTracker = WaitingTimeTracker(this)
        pusherManager = PusherManager(this)
        tokBoxManager = TokBoxManager(this, this)
        presenter =
            IdentificationPresenter(pusherManager!!, tokBoxManager!!, this)
        counter = IdentityVideoSDK.getInstance().params.connectionTimerTimeout
        updateState(2)
    }

    /**
     * Ends waiting-time tracking, clears the instruction text, stops the countdown and hides the
     * agent message and spinner.
     */
    private fun removeLoadings() {
        waitingTimeTracker?.let {
            if (it != null) {
                it.endTracking()
            }
        }
        binding.instructionBar.setMessage("")
        handler?.removeCallbacks(counterTick)
        binding.frameCameraAgentMessage.visibility = View.GONE
        binding.frameCameraAgentLoading.clearAnimation()
        binding.frameCameraAgentLoading.visibility = View.GONE
    }

    /**
     * POSTs the device language for this identification, with an empty success listener. On error
     * it retries recursively: with the counter at 0, the first failure makes 1 and retries, the
     * second makes 2 and retries, and the third makes 3 and stops. Both onCreate and state 2 call
     * it, and they share the counter.
     */
    private fun setLocale() {
        val server = "${UrlConfig.Vos.getEndpointUrl()}identifications/${identificationData!!.identificationHash}/set_locale/${getLanguage()}"
        Log.d(TAG, "server url: $server")
        val request = StringRequest(Request.Method.POST, server, {}, {
            serverConnectionErrorCount++
            if (serverConnectionErrorCount < SERVER_CONNECTION_ERROR_LIMIT) {
                setLocale()
            }
        })
        AppConfig.getInstance().addToRequestQueue(request)
    }

    /**
     * The additional button shows the chat bubble when chat is enabled and the help icon
     * otherwise, matching the choice in onAdditionalMenuButtonClicked.
     */
    @Suppress("DEPRECATION")
    private fun setMenuIcons() {
        setMenuButton(R.drawable.itm_vsdk_close, ToolbarButton.LEFT)
        setMenuButton(0, ToolbarButton.RIGHT)
        setMenuButton(
            if (chatEnabled) R.drawable.itm_vsdk_ic_idtm_chat_bubble else R.drawable.itm_vsdk_helpbutton,
            ToolbarButton.ADDITIONAL
        )
    }

    /**
     * Yes hides the mask and TAN input and cancels with RESULT_CANCELED and error code 1001; No
     * only closes the dialog.
     */
    private fun showExitDialog() {
        AlertDialog.Builder(this).setMessage(R.string.itm_vsdk_identification_cancel_title)
            .setPositiveButton(R.string.itm_vsdk_generic_yes) { _: DialogInterface?, _: Int ->
                binding.camWindowMask.hide()
                binding.tan.hide()
                cancelIdentification(
                RESULT_CANCELED, 1001
            ) }.setNegativeButton(R.string.itm_vsdk_generic_no) { d: DialogInterface, _: Int -> d.dismiss() }.create()
            .show()
    }

    /**
     * ACTION_DIAL opens the dialer with the hotline number filled in; the user still has to start
     * the call.
     */
    private fun showHelpDialog() {
        AlertDialog.Builder(this).setTitle(R.string.itm_vsdk_generic_help).setMessage(R.string.itm_vsdk_generic_help_text)
            .setPositiveButton(R.string.itm_vsdk_identification_help_call_us) { _: DialogInterface?, _: Int ->
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + getString(R.string.itm_vsdk_support_hotline))
                    )
                )
            }.setNegativeButton(R.string.itm_vsdk_generic_back) { d: DialogInterface, _: Int -> d.dismiss() }.create()
            .show()
    }

    /**
     * The result comes back to onActivityResult under the given request code, which is
     * REQUEST_PERMISSIONS here.
     */
    private fun startRequestPermissions(requestCode: Int) {
        startActivityForResult(
            PermissionsActivity.getIntent(
                this,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                getString(R.string.itm_vsdk_welcome_permissions_rationale),
                getString(R.string.itm_vsdk_welcome_permissions_settings)
            ), requestCode
        )
    }

    /**
     * Update the current [ProgressState] of this [IdentificationActivity].
     *
     * @param state the new state which should be set
     */
    private fun updateState(state: Int) {
        // The state is stored before its entry action runs, so onStart can replay the same step
        // after the activity returns to the foreground.
        progressState?.state = state
        when (state) {
            // State 0 fetches the data by hash; onInformationRetrieved then moves to state 2.
            0 -> presenter?.retrieveInformation(identificationHash)
            // State 2 sets the locale, joins the progress channel and the chat channel;
            // onPusherChannelConnected moves to state 3. A failure to join chat is only printed
            // and does not stop the flow.
            2 -> {
                setLocale()
                presenter?.connectToPusher(identificationData!!.progressChannel)
                try {
                    PusherChatManager.getInstance(this).connect(identificationData!!.chatChannel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.instructionBar.setMessage(R.string.itm_vsdk_identification_header_title)
            }
            // State 3 connects to TokBox with the p2p session and token; onTokBoxConnected moves
            // to state 4.
            3 -> {
                presenter?.connectToTokBox(this, identificationData?.p2pSessionId, identificationData?.p2pToken)
                binding.instructionBar.setMessage(R.string.itm_vsdk_identification_header_title)
            }
            // State 4 signals readiness for this session; onSignalReady moves to state 5.
            4 -> presenter?.signalReady(
                identificationData!!.identificationHash, identificationData!!.p2pSessionId
            )
            // State 5 dismisses the dialog and starts tracking waiting time. It restarts the
            // countdown, removing first so only one tick chain runs. It clears the loading UI only
            // if TokBox has already created the connection, since otherwise
            // onTokBoxConnectionCreated does it.
            5 -> {
                loadingDialog?.dismiss()
                waitingTimeTracker?.startTracking()
                handler?.removeCallbacks(counterTick)
                handler?.post(counterTick)
                if (isTokBoxConnected) {
                    removeLoadings()
                }
            }
            else -> {}
        }
    }

    /**
     * Makes the agent preview frame visible whenever the frame for the subscribed video is
     * requested.
     */
    override fun getSubscriptionFrame(): ViewGroup {
        binding.frameCameraAgentPreview.visibility = View.VISIBLE
        return binding.frameCameraAgentPreview
    }

    /**
     * Restores the main content with the close and chat buttons that showChatFragment had removed.
     */
    fun hideChatFragment() {
        binding.contentView.visibility = View.VISIBLE
        binding.chatView.visibility = View.GONE
        setMenuButton(R.drawable.itm_vsdk_close, ToolbarButton.LEFT)
        setMenuButton(R.drawable.itm_vsdk_ic_idtm_chat_bubble, ToolbarButton.ADDITIONAL)
        setTitle(R.string.itm_vsdk_identification_title)
    }

    fun hideSummaryFragment() {
        binding.contentView.visibility = View.VISIBLE
        binding.summaryView.visibility = View.GONE
        setMenuIcons()
        setTitle(R.string.itm_vsdk_identification_title)
    }

    /**
     * Sends summary closures through the same onSummaryResult path as activity results.
     */
    fun hideSummaryWithResult(requestCode: Int, resultCode: Int) {
        hideSummaryFragment()
        if (chatEnabled) {
            PusherChatManager.getInstance(this)
        }
        onSummaryResult(requestCode, resultCode)
    }

    /**
     * A cancelled permission request only shows a toast and the session continues; every other
     * request code goes to onSummaryResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PERMISSIONS) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(
                    this, R.string.itm_vsdk_welcome_permissions_rationale, Toast.LENGTH_LONG
                ).show()
            }
        } else {
            onSummaryResult(requestCode, resultCode)
        }
    }

    override fun onAdditionalMenuButtonClicked() {
        if (chatEnabled) {
            showChatFragment()
        } else {
            showHelpDialog()
        }
    }

    /**
     * With the summary visible, back counts as a rejection in confirmation mode, as RESULT_OK in
     * asynchronous TAN mode (which finishes the session), and as a plain close in info mode. With
     * the chat visible, it closes the chat; otherwise it asks whether to exit.
     */
    override fun onBackPressed() {
        if (binding.summaryView.visibility == View.VISIBLE) {
            if (identificationData!!.isSummaryConfirmation) {
                hideSummaryWithResult(REQUEST_SUMMARY_CONFIRMATION, RESULT_CANCELED)
            } else if (identificationData!!.isAsynchronousTan) {
                hideSummaryWithResult(REQUEST_ASYNCHRONOUS_TAN, RESULT_OK)
            } else {
                hideSummaryWithResult(REQUEST_SUMMARY_INFO, RESULT_OK)
            }
        } else if (binding.chatView.visibility == View.VISIBLE) {
            hideChatFragment()
            hideKeyboard()
        } else {
            showExitDialog()
        }
    }

    /**
     * The message is always added to the chat. The unread animation runs only while neither the
     * chat nor the summary is on screen.
     */
    override fun onChatMessageReceived(message: ChatMessage?) {
        if (chatFragment != null && message != null) {
            chatFragment?.addAgentMessage(message)
            if (binding.chatView.visibility == View.VISIBLE || binding.summaryView.visibility == View.VISIBLE) {
                return
            }
            val animatedDrawable = AnimatedVectorDrawableCompat.create(
                this, R.drawable.itm_vsdk_chat_bubble_unread
            )
            setChatIcon(animatedDrawable)
            animatedDrawable?.let { animation ->
                animation.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable) {
                        super.onAnimationEnd(drawable)
                        // Restarting from the end callback makes the unread icon animation loop.
                        chatIcon.post {
                            animation.start()
                        }
                    }
                })
            }
            animatedDrawable?.start()
        }
    }

    /**
     * Puts the TAN input into its loading state; the answer arrives in onTanRequestSuccess or
     * onTanRequestFailed.
     */
    override fun onCheckTAN(tan: String) {
        binding.tan.setLoading()
        presenter?.checkTan(identificationData!!.identificationHash, tan)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // On the back camera the flash is turned off before swapping away. isFrontCam is read
            // again after the swap: swapping from front to back during the hologram step turns the
            // flash on, and from back to front leaves it off.
            R.id.button_swap_camera -> tokBoxManager?.run {
                if (!isFrontCam) {
                    toggleFlashLight(false)
                }
                swapCamera()
                if (!isFrontCam && isHologramStep) {
                    toggleFlashLight(true)
                }
            }
            // The flash toggles only on the back camera; on the front camera a toast says no flash
            // is available.
            R.id.button_swap_light -> {
                tokBoxManager?.run {
                    if (isFrontCam) {
                        Toast.makeText(
                            this@IdentificationActivity,
                            getString(R.string.itm_vsdk_identification_no_flash),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        toggleFlashLight()
                    }
                }
            }
        }
    }

    /**
     * Marks state 1 and cancels with result code 2 and the given error code: 4 for Pusher
     * authentication, 5 for TokBox errors, and 8 for a Pusher disconnect in state 2.
     */
    override fun onConnectionFailure(errorCode: Int) {
        Log.d(TAG, "STATE_FAILED with error code: $errorCode")
        progressState?.state = 1
        loadingDialog?.dismiss()
        returnWithError(errorCode)
    }

    /**
     * Inflates into BaseActivity's content container before titles and menus are set. A permission
     * request is launched, but setup continues meanwhile. State actions do not run here; onStart
     * runs them, so the presenter must exist by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatEnabled = IdentityVideoSDK.getInstance().params.isChatEnabled
        content.removeAllViews()
        binding = ItmVsdkActivityIdentificationBinding.inflate(layoutInflater, content, true)
        setTitle(R.string.itm_vsdk_identification_title)
        setMenuIcons()
        hideKeyboard()
        identificationHash = intent.getStringExtra("identification_hash")
        // This local shadows the field; the field is assigned only in the non-null branch.
        val identificationData: IdentificationData? = intent.getParcelableExtra(KEY_IDENTIFICATION_DATA)
        if (!isPermissionsGranted()) {
            startRequestPermissions(REQUEST_PERMISSIONS)
        }
        // TextUtils.isEmpty is true for both null and "", so an empty hash without data also
        // throws.
        if (TextUtils.isEmpty(identificationHash) && identificationData == null) {
            throw RuntimeException("Identification data missing.")
        }
        initView()
        initViewStatesAndListeners()
        initLoadingProgressDialog()
        initConnectionLoadingView()
        initTimer()
        progressState = ProgressState()
        // With data given, the flow starts at state 2 and skips retrieval; otherwise it starts at
        // state 0.
        if (identificationData != null) {
            this.identificationData = identificationData
            progressState!!.state = 2
            setLocale()
        } else {
            progressState!!.state = 0
        }
        pusherManager = PusherManager(this)
        tokBoxManager = TokBoxManager(this, this)
        if (chatEnabled) {
            PusherChatManager.getInstance(this)
        }
        waitingTimeTracker = WaitingTimeTracker(this)
        presenter = IdentificationPresenter(pusherManager!!, tokBoxManager!!, this)
        SecureScreenHelper(this, lifecycle)
    }

    override fun onDestroy() {
        super.onDestroy()
        disconnect()
    }

    /**
     * Stores the fetched data and continues with state 2.
     */
    override fun onInformationRetrieved(identificationData: IdentificationData) {
        this.identificationData = identificationData
        updateState(2)
    }

    override fun onPause() {
        super.onPause()
        tokBoxManager?.pause()
    }

    /**
     * Pusher authentication failure ends the session with error code 4.
     */
    override fun onPusherChannelAuthenticationFailure(message: String?, e: Exception?) {
        onConnectionFailure(4)
    }

    override fun onPusherChannelConnected(channelName: String?) {
        updateState(3)
    }

    override fun onPusherChatChannelAuthenticationFailure(message: String?, e: Exception?) {}
    override fun onPusherChatChannelConnected(channelName: String?) {}
    override fun onPusherChatError(message: String?, code: String?, e: Exception?) {}
    /**
     * Fails the session only while it is still in state 2, waiting for the channel; later the flag
     * just lets onTokBoxDisconnected finish without delay.
     */
    override fun onPusherDisconnected() {
        if (progressState!!.state == 2) {
            progressState!!.state = 1
            returnWithError(8)
        }
        pusherDisconnected = true
    }

    override fun onPusherError(message: String?, code: String?, e: Exception) {
        Log.d(
            TAG,
            "Pusher error. \nError code: $code\nMessage: $message"
        )
    }

    /**
     * Dialog ids 1 to 3 switch to the back camera with the mask shown, and 3 also turns the flash
     * on. Id 4 turns the flash off, switches to the front camera and hides the mask, and 5
     * switches to the front camera. The progress bar goes 20, 40, 60, 80, 100.
     */
    override fun onPusherInstruction(instructionStep: InstructionStep?) {
        binding.instructionBar.showInstruction(instructionStep)
        isHologramStep = false
        when (instructionStep?.dialogId) {
            1 -> {
                binding.indicatorProgress.progress = 20
                tokBoxManager?.swapCameraToBack()
                binding.camWindowMask.show()
            }
            2 -> {
                binding.indicatorProgress.progress = 40
                tokBoxManager?.swapCameraToBack()
                binding.camWindowMask.show()
            }
            3 -> {
                binding.indicatorProgress.progress = 60
                tokBoxManager?.swapCameraToBack()
                tokBoxManager?.toggleFlashLight(true)
                binding.camWindowMask.show()
                isHologramStep = true
            }
            4 -> {
                binding.indicatorProgress.progress = 80
                tokBoxManager?.toggleFlashLight(false)
                tokBoxManager?.swapCameraToFront()
                binding.camWindowMask.hide()
            }
            5 -> {
                binding.indicatorProgress.progress = 100
                tokBoxManager?.swapCameraToFront()
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        tokBoxManager?.resume()
    }

    override fun onSendConfirmationFailed() {
        Toast.makeText(this, R.string.itm_vsdk_generic_error_message, Toast.LENGTH_SHORT).show()
    }

    /**
     * In asynchronous TAN mode the instruction just shown is cleared straight away.
     */
    override fun onShowSecondInstruction(instructionStep: InstructionStep?) {
        Log.d(TAG, progressState?.state.toString() + "")
        binding.instructionBar.showInstruction(instructionStep)
        if (identificationData!!.isAsynchronousTan) {
            binding.instructionBar.setMessage(null)
            binding.instructionBar.showInstruction(null)
        }
    }

    /**
     * The TAN input and the info summary appear only when neither summary confirmation nor
     * asynchronous TAN is active; the header text is cleared in every mode except asynchronous
     * TAN.
     */
    override fun onShowTanInstruction(instructionStep: InstructionStep?) {
        Log.d(TAG, progressState?.state.toString() + "")
        if (!identificationData!!.isSummaryConfirmation && !identificationData!!.isAsynchronousTan) {
            binding.instructionBar.showInstruction(instructionStep)
            showSummaryFragment(identificationData, REQUEST_SUMMARY_INFO, null)
            binding.tan.show()
            binding.tan.clean()
        }
        if (!identificationData!!.isAsynchronousTan) {
            binding.instructionBar.setMessage(null)
        }
    }

    /**
     * In confirmation mode the summary opens with the received user data; otherwise the bar asks
     * the user to wait for the TAN.
     */
    override fun onShowUserDataConfirmation(data: JSONObject?) {
        Log.d(TAG, progressState?.state.toString() + "")
        if (identificationData!!.isSummaryConfirmation) {
            binding.instructionBar.showInstruction(null)
            showSummaryFragment(identificationData, REQUEST_SUMMARY_CONFIRMATION, data)
        } else {
            binding.instructionBar.setMessage(R.string.itm_vsdk_identification_wait_for_tan)
        }
    }

    /**
     * Re-runs the entry action of the stored state, which is the first run after onCreate.
     */
    override fun onStart() {
        super.onStart()
        updateState(progressState!!.state)
    }

    /**
     * Only records the request; the next frame passed to processor does the upload.
     */
    override fun onTakeScreenshot(identityHash: String?, typeFront: String?, index: Long, name: String?) {
        screenShootRequestModel = ScreenShootRequestModel(identityHash, typeFront, index, name)
    }

    /**
     * Marks the TAN invalid with both flags false, unlike onTanRequestSuccess, which passes true
     * as the second flag.
     */
    override fun onTanRequestFailed() {
        binding.tan.setTanValidity(false, false)
    }

    /**
     * The transaction id is stored even for an invalid TAN and overwrites any earlier one.
     */
    override fun onTanRequestSuccess(isValid: Boolean, transactionId: String?) {
        Log.d(TAG, "onTanRequestSuccess. IsValid: " + isValid + ". Transaction ID: " + transactionId)
        if (!isValid) {
            tanCodeTypedIncorrectlyCounter++
        }
        if (tanCodeTypedIncorrectlyCounter >= 3) {
            binding.tan.hide()
        }
        binding.tan.setTanValidity(isValid, true)
        progressState?.transactionId = transactionId
    }

    /**
     * Fails the session with result code 1 only when the TAN failed and the TAN input reports more
     * than one failure; otherwise it only records the outcome for onTokBoxDisconnected.
     */
    override fun onTanResult(isSuccessful: Boolean) {
        Log.d(
            TAG,
            "Unhandled pusher message on TAN result. Successful: $isSuccessful"
        )
        this.isSuccessful = isSuccessful
        if (!isSuccessful && binding.tan.failTime > 1) {
            progressState?.state = 1
            onIdentificationResult(1, -1)
        }
    }

    /**
     * Starts sending the own camera preview with this activity as image processor, so processor
     * receives frames from now on.
     */
    override fun onTokBoxConnected() {
        tokBoxManager?.startTransmitting(binding.frameCameraOwnPreview, this)
        updateState(4)
    }

    override fun onSignalReady() {
        updateState(5)
    }

    override fun onTokBoxConnectionCreated() {
        removeLoadings()
        isTokBoxConnected = true
    }

    /**
     * The outcome follows isSuccessful: RESULT_OK, or RESULT_CANCELED with error code 1002. If
     * Pusher is already gone it finishes at once; otherwise it waits 500 ms.
     */
    override fun onTokBoxDisconnected() {
        val result = Runnable {
            Log.d(TAG, "onTokBoxDisconnected. IsSuccessful: $isSuccessful")
            if (isSuccessful) {
                onIdentificationResult(RESULT_OK, -1)
            } else {
                onIdentificationResult(
                    RESULT_CANCELED, 1002
                )
            }
        }
        if (pusherDisconnected) {
            result.run()
        } else {
            handler?.postDelayed(
                object : Runnable {
                    override fun run() {
                        // A null handler means disconnect() already ran, because the session ended
                        // another way, so nothing more happens.
                        if (handler == null) {
                            return
                        }
                        result.run()
                    }
                }, 500
            )
        }
        val finalResult = Runnable {
        }
        handler?.postDelayed(finalResult, 500)
    }

    /**
     * Any TokBox error ends the session with error code 5.
     */
    override fun onTokBoxError(e: Exception?) {
        onConnectionFailure(5)
    }

    /**
     * Verified sets state 6 and finishes with RESULT_OK; not verified sets state 7 and finishes
     * with code 1, reported as RESULT_CANCELED.
     */
    override fun onUserVerificationResult(verified: Boolean) {
        if (verified) {
            progressState?.state = 6
            onIdentificationResult(RESULT_OK, -1)
        } else {
            progressState?.state = 7
            onIdentificationResult(1, -1)
        }
    }

    /**
     * Does nothing unless a screenshot is pending. The NV21 frame is compressed to JPEG at quality
     * 100, decoded and rotated by the given degrees. Example: a 640x480 frame with rotation 90 is
     * uploaded as a 480x640 bitmap with the session id and request fields.
     */
    override fun processor(data: ByteArray, rotation: Int, width: Int, height: Int) {
        screenShootRequestModel?.let {
            val yuvImage = YuvImage(data, ImageFormat.NV21, width, height, null)
            val out = ByteArrayOutputStream()
            yuvImage.compressToJpeg(Rect(0, 0, width, height), 100, out)
            val imageBytes = out.toByteArray()
            var image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            image = Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
            getNetworkManager()?.uploadImage(
                identificationData?.p2pSessionId,
                it.identityHash,
                it.typeFront,
                it.index,
                image,
                object : JsonObjectRequest.JsonObjectRequestCallback {
                    // Upload errors are only logged and the request is not retried.
                    override fun onError(
                        errorCode: Int,
                        exception: Exception,
                        request: NetworkRequest<JSONObject>
                    ) {
                        Log.d(TAG, "onError: $errorCode")
                    }

                    override fun onResult(
                        successCode: Int,
                        response: JSONObject,
                        request: NetworkRequest<JSONObject>
                    ) {
                        Log.d(TAG, "onResult: $successCode")
                    }
                }
            )
            // Cleared as soon as the upload starts, not when it completes, so one request leads to
            // exactly one upload attempt.
            screenShootRequestModel = null
        }
    }

    /**
     * Requires identificationData for the session id; the back button replaces close, and the
     * right and additional buttons are set to 0.
     */
    fun showChatFragment() {
        binding.contentView.visibility = View.GONE
        chatFragment?.scrollToBottom(false)
        binding.chatView.visibility = View.VISIBLE
        chatFragment?.setP2pSessionId(identificationData!!.p2pSessionId)
        setMenuButton(R.drawable.itm_vsdk_back, ToolbarButton.LEFT)
        setMenuButton(0, ToolbarButton.RIGHT)
        setMenuButton(0, ToolbarButton.ADDITIONAL)
        setTitle(R.string.itm_vsdk_chat_title)
    }

    /**
     * Closes an open chat and its keyboard first, then shows the summary for the given request
     * code. Every toolbar button is set to 0, so back handling in onBackPressed is how the summary
     * is left. identificationData must be non-null.
     */
    fun showSummaryFragment(
        identificationData: IdentificationData?, requestCode: Int, data: JSONObject?
    ) {
        if (binding.chatView.visibility == View.VISIBLE) {
            hideKeyboard()
            binding.chatView.visibility = View.GONE
        }
        binding.contentView.visibility = View.GONE
        binding.summaryView.visibility = View.VISIBLE
        summaryFragment?.loadSummary(
            requestCode,
            data,
            identificationData!!.identificationHash,
            identificationData.isSummaryConfirmation,
            identificationData.isAsynchronousTan
        )
        setMenuButton(0, ToolbarButton.LEFT)
        setMenuButton(0, ToolbarButton.RIGHT)
        setMenuButton(0, ToolbarButton.ADDITIONAL)
        setTitle(R.string.itm_vsdk_summary_title)
    }

    /**
     * The left toolbar button behaves exactly like the back key.
     */
    override fun onLeftMenuButtonClicked() {
        onBackPressed()
    }

    /**
     * Ends the session with result code 2 and the given error code.
     */
    private fun returnWithError(errorCode: Int) {
        cancelIdentification(2, errorCode)
    }

    /**
     * Sends the answer with the p2p session id; a failed send reaches onSendConfirmationFailed.
     */
    private fun sendSummaryConfirmationAnswer(answer: String) {
        presenter?.sendConfirmation(answer, identificationData!!.p2pSessionId)
    }

    companion object {
        private const val TAG = "IdentificationActivity"
        /**
         * Read from the SDK params once, when the class is initialized, so later changes to the
         * params are not seen here.
         */
        private val DEFAULT_PUSH_LANGUAGE = IdentityVideoSDK.getInstance().params.defaultPushLanguage
        /**
         * The summary request codes select the branch in onSummaryResult and onBackPressed.
         */
        private const val REQUEST_SUMMARY_INFO = 1337
        private const val REQUEST_SUMMARY_CONFIRMATION = 1441
        private const val REQUEST_PERMISSIONS = 211
        private const val REQUEST_ASYNCHRONOUS_TAN = 1442
        private const val SUMMARY_CONFIRMATION_ACCEPTED = "accepted"
        private const val SUMMARY_CONFIRMATION_REJECTED = "rejected"
        private const val KEY_IDENTIFICATION_DATA = "KEY_IDENTIFICATION_DATA"
        private const val SERVER_CONNECTION_ERROR_LIMIT = 3

        /**
         * Intent for the hash path: the activity starts at state 0 and fetches the data.
         */
        @JvmStatic
        fun getIntent(context: Context?, identificationHash: String?): Intent {
            val intent = Intent(context, IdentificationActivity::class.java)
            intent.putExtra("identification_hash", identificationHash)
            return intent
        }

        /**
         * Intent for the ready-data path: the activity starts at state 2.
         */
        @JvmStatic
        fun getIntent(context: Context?, identificationData: IdentificationData?): Intent {
            val intent = Intent(context, IdentificationActivity::class.java)
            intent.putExtra(KEY_IDENTIFICATION_DATA, identificationData)
            return intent
        }
    }
}
