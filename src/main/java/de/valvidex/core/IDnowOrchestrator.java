/*
 * Runs an identification session from one shared instance. initialize stores the activity, config
 * and application context, and every later step reads them. fetchResources loads the server
 * resource bundle and copies its flags, colours, cancel reasons, messages, licence data and font
 * names into static stores. When the bundle has no messages, it retries with the next language,
 * from configured to device to English. It then enqueues the font downloads, or calls
 * downloadConfigs when there are none. downloadConfigs fetches the NFC configuration files, and
 * requestQesData then opens either the QES data request or the main flow. Errors end in
 * finishWithResult, which tears down the NFC reader state, passes the result to the listener and
 * finishes activities through cleanup.
 */
package de.valvidex.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;


import de.valvidex.core.data.AnimationStore;
import de.valvidex.core.data.DocumentStore;
import de.valvidex.core.data.FrameSource;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.data.rest.IDnowCancelRequest;
import de.valvidex.core.data.rest.IDnowClientInfo;
import de.valvidex.core.data.rest.IDnowCustomizations;
import de.valvidex.core.data.rest.IDnowEmiratesNfcResources;
import de.valvidex.core.data.rest.IDnowResources;
import de.valvidex.core.data.rest.IDnowResourcesRequest;
import de.valvidex.core.data.rest.StartBodyRequest;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.facetec.FaceTecLicenseStore;
import de.valvidex.core.nfc.ReadIdConfig;
import de.valvidex.core.network.ApiClientProvider;
import de.valvidex.core.network.NetworkExecutor;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.processing.IDnowTracker;
import de.valvidex.core.services.SessionDispatcher;
import de.valvidex.core.store.FontCache;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.consent.IDnowPrivacyActivity;
import de.valvidex.core.ui.main.IdentFailureFragment;
import de.valvidex.core.ui.qes.IDnowQesNameConfirmingActivity;
import de.valvidex.core.util.BrowserLauncher;
import de.valvidex.core.util.CancelReasons;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.NfcReaderManager;
import de.valvidex.core.util.ObjectChecks;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.insights.Insights;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

/**
 * Used as a singleton: the constructor throws once an instance exists, so callers go through
 * getInstance.
 */
public class IDnowOrchestrator {
    /**
     * Set by initialize and read without a null check by buildStartBody, cancelIdent and
     * fetchResourcesForMode mode 0, so these throw NullPointerException if initialize has not run.
     * getToken alone checks for null.
     */
    public static IDnowConfig config;
    /**
     * Taken from the activity in initialize. getAppContext reports E180 while it is still null.
     */
    public static Context appContext;
    /**
     * volatile so that a thread passing the unlocked check in getInstance sees a fully built
     * instance.
     */
    public static volatile IDnowOrchestrator instance;
    public de.valvidex.core.capture.CaptureSettings captureSession;
    public DocumentStore flowConfig;
    public int attemptCount;
    /**
     * Passed as the first argument of the font, NFC configuration and QES data requests. Each
     * request captures the value current when it is enqueued.
     */
    public String sessionId;
    /**
     * Sent with every cancel request.
     */
    public String identId;
    /**
     * Receives what-2 messages from sendServiceEvent. release stops it and clears it.
     */
    public SessionDispatcher service;
    public WebSocketConnection connection;
    public Activity activity;
    public ImageProcessor sessionState;
    public IDnowClientInfo clientInfo;
    /**
     * Installed on the Application only on the first initialize call.
     */
    public final CrashToastHandler lifecycleTracker;
    /**
     * Called from finishWithResult for every finished, failed or cancelled ident.
     */
    public IDnowSDK.IDnowResultListener resultListener;
    public boolean resultPending;
    /**
     * Keeps the body of downloadConfigs to a single run for each orchestrator.
     */
    public boolean emiratesRequested;
    /**
     * 0 = configured language, 1 = device language, 2 = English. The resource callback reads it to
     * choose the next fallback.
     */
    public int languageMode;
    /**
     * Incremented by each successful NFC configuration download in downloadConfigs. When it
     * reaches the number of library names, requestQesData runs.
     */
    public final AtomicInteger fontsDownloaded = new AtomicInteger(0);
    /**
     * Keeps requestQesData to a single run.
     */
    public final AtomicBoolean qesRequested = new AtomicBoolean(false);
    /**
     * Makes only the first HTTP error of the configuration downloads report E160. Network errors
     * report E161 each time.
     */
    public final AtomicBoolean fontErrorSent = new AtomicBoolean(false);
    /**
     * cleanup finishes it when it differs from the activity being finished. resetSession posts a
     * message to its handler.
     */
    public IDnowActivity currentActivity;
    /**
     * Guards the one-time registration of lifecycle callbacks in initialize.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * stopTracking stops it but keeps the reference. release stops it, drops its listener and
     * clears it.
     */
    public IDnowTracker tracker;
    public de.valvidex.core.capture.CaptureFlow.Mode captureMode;

    public IDnowOrchestrator() {
        lifecycleTracker = new CrashToastHandler();
        flowConfig = new DocumentStore();
        attemptCount = 0;
        // getInstance calls this only while instance is null. A direct new after that throws.
        if (!ObjectChecks.isNotNull(instance)) {
            return;
        }
        throw new RuntimeException("Use the getInstance method to get the instance of Orchestrator");
    }

    public static void startIdentFlow(IDnowOrchestrator orchestrator) {
        String modeValue = CaptureSession.getInstance().transactionId;
        // helpEnabled comes from the NameConfirmScreen key in fetchResources. Only an explicit
        // false goes straight to the main flow; null or true goes on to the transaction-id check.
        Boolean nameConfirmEnabled = SdkConfig.getInstance().helpEnabled;
        if (!(nameConfirmEnabled == null || nameConfirmEnabled)) {
            orchestrator.startMainFlow();
            return;
        }
        // QES_ONLY and CONTRACT both open the name-confirmation activity with request code 0 and
        // differ only in the event they record. Any other value starts the main flow.
        switch (modeValue) {
            case "QES_ONLY":
                InsightsTracker.recordEvent("QES only flow started");
                orchestrator.activity.startActivityForResult(new Intent(orchestrator.activity, IDnowQesNameConfirmingActivity.class), 0);
                break;
            case "CONTRACT":
                InsightsTracker.recordEvent("QES contract flow started");
                orchestrator.activity.startActivityForResult(new Intent(orchestrator.activity, IDnowQesNameConfirmingActivity.class), 0);
                break;
            default:
                orchestrator.startMainFlow();
                break;
        }
    }

    public static void fetchResourcesForMode(IDnowOrchestrator orchestrator, int mode, String token) {
        // Stored before the request so the success callback knows which fallback comes next. Modes
        // 2 and above all use English.
        orchestrator.languageMode = mode;
        switch (mode) {
            case 0:
                orchestrator.fetchResources(config.language, token);
                return;
            case 1:
                Locale.getDefault().getLanguage();
                orchestrator.fetchResources(Locale.getDefault().getLanguage(), token);
                return;
            case 2:
                orchestrator.fetchResources("en", token);
                return;
            default:
                orchestrator.fetchResources("en", token);
        }
    }

    /**
     * getAppContext reports E180 first when appContext is null but an instance exists. In that
     * case E180 is reported and errorCode is dropped.
     */
    public static void failWithError(IDnowOrchestrator orchestrator, String errorCode) {
        if (getAppContext() != null) {
            orchestrator.reportError(null, new IDnowResult(IDnowResult.ResultType.ERROR, errorCode));
        }
    }

    @Keep
    public static IDnowOrchestrator getInstance() {
        // Double-checked locking. The outer check skips the lock once the instance exists. The
        // inner check stops two threads that both saw null from each calling the constructor,
        // which would throw for the second thread.
        if (ObjectChecks.isNull(instance)) {
            synchronized (IDnowOrchestrator.class) {
                if (ObjectChecks.isNull(instance)) {
                    instance = new IDnowOrchestrator();
                }
            }
        }
        return instance;
    }

    public static Context getAppContext() {
        if (appContext == null && !ObjectChecks.isNull(instance)) {
            instance.reportError(null, new IDnowResult(IDnowResult.ResultType.ERROR, "E180"));
        }
        return appContext;
    }

    /**
     * Builds the start request from the transaction number and the client info of the current
     * activity. The routed flag is set only when autoIdent is true and is otherwise left unset. A
     * binding key is added only when it is non-empty.
     */
    public final StartBodyRequest buildStartBody() {
        StartBodyRequest startBody = new StartBodyRequest();
        startBody.setToken(config.transactionNumber);
        startBody.setClientInfo(IDnowCommonUtils.buildClientInfo(activity));
        if (config.autoIdent) {
            startBody.setRoutedSession(Boolean.TRUE);
        }
        if (!TextUtils.isEmpty(IDnowSDK.getBindingKey())) {
            startBody.setBindingKey(IDnowSDK.getBindingKey());
        }
        return startBody;
    }

    public final void cleanup(Activity finishingActivity) {
        // Cached font files are removed on every cleanup, so the next session must download them
        // again.
        FontCache.deleteCachedFonts();
        // The analytics session is ended at most once: the flag is cleared before the calls, so a
        // second cleanup skips this block. An IllegalStateException from the shared instance is
        // swallowed.
        if (InsightsTracker.initialized) {
            InsightsTracker.initialized = false;
            InsightsTracker.enabled.set(false);
            try {
                Insights.sharedInstance().sessions().endSession();
                Insights.sharedInstance().sessions().updateSession();
            } catch (IllegalStateException ignored) {
            }
        }
        if (finishingActivity != null) {
            finishingActivity.finish();
        }
        // Finishes the tracked activity only when its simple class name differs from the activity
        // just finished, so the same screen is not finished twice. If the names match or
        // finishingActivity is null, currentActivity stays set.
        if (currentActivity != null && finishingActivity != null && !finishingActivity.getClass().getSimpleName().equals(currentActivity.getClass().getSimpleName())) {
            currentActivity.finish();
            currentActivity = null;
        }
    }

    public final void handleCancellation(Activity callingActivity, int requestCode, String err, IDnowResult result) {
        // In unified mode, the try-alternative-method status skips every screen and URL below.
        // finishWithResult then sets result code 7.
        if (IDnowSDK.isUnifiedIdent()) {
            if (result.getStatusCode().equals("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD")) {
                finishWithResult(callingActivity, result);
                return;
            }
        }
        // mirrorFlag defaults to TRUE on each resource load and can be overridden by the
        // mirrorFlag key. Null, meaning resources never loaded, is treated like false: the
        // redirect link (serverUrl) opens in a browser and the result is delivered at once.
        Boolean failureRetry = SdkConfig.getInstance().mirrorFlag;
        if (failureRetry == null || !failureRetry) {
            BrowserLauncher.openUrl(activity, SdkConfig.getInstance().replaceTransactionNumber(SdkConfig.getInstance().serverUrl));
            finishWithResult(callingActivity, result);
            return;
        }
        // On this path the caller must be the base activity type of this cast; any other activity
        // throws ClassCastException.
        BaseIDnowActivity contextForFragment = (BaseIDnowActivity) callingActivity;
        Fragment guiFailureReason = IdentFailureFragment.find(contextForFragment);
        // If a failure screen is already visible, the method returns and the screen and its
        // current listener stay as they are.
        if (guiFailureReason != null && guiFailureReason.isVisible()) {
            return;
        }
        // The listener is static, so the last assignment wins. It captures the callingActivity and
        // result of this call.
        IdentFailureFragment.abortListener = new OrchestratorCallback(this, callingActivity) {
            @Override
            public void onAbort() {
                // Opens the failure URL, which fetchResources stores in sdkConfig.sessionId from
                // public.android.failureURL, with the transaction number substituted.
                BrowserLauncher.openUrl(activity, SdkConfig.getInstance().replaceTransactionNumber(SdkConfig.getInstance().sessionId));
                finishWithResult(callingActivity, result);
            }

        };
        Bundle extras = new Bundle();
        // The error code reaches the failure screen as its reason_code argument.
        extras.putString("reason_code", err);
        FragmentNavigator.replaceFragment(contextForFragment,
                requestCode,
                IdentFailureFragment.class,
                extras,
                false,
                0,
                0
        );
    }

    public final void finishWithResult(Activity callingActivity, IDnowResult result) {
        // Try-alternative-method cancellations leave with result code 7 and a response_code extra
        // of 7. With a null callingActivity no result is set.
        if (result.getStatusCode().equals("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD")
                && callingActivity != null) {
            Intent data = new Intent();
            data.putExtra("response_code", 7);
            callingActivity.setResult(7, data);
        }
        // Reader and toolkit are called by method name through reflection. A missing method or a
        // failing call is printed and teardown goes on.
        NfcReaderManager nfcMgr = NfcReaderManager.getInstance();
        if (nfcMgr.cardReader != null) {
            try {
                Boolean connected = (Boolean) nfcMgr.cardReader.getClass().getMethod("isConnected").invoke(nfcMgr.cardReader);
                // The reader is disconnected only when isConnected returns true. A null or false
                // return leaves it as is.
                if (connected != null && connected) {
                    nfcMgr.cardReader.getClass().getMethod("disconnect").invoke(nfcMgr.cardReader);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (nfcMgr.toolkit != null) {
            try {
                nfcMgr.toolkit.getClass().getMethod("cleanup").invoke(nfcMgr.toolkit);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // These fields and flags are cleared even when the reflective calls failed, and the
        // manager singleton field is nulled. No later caller finds this reader, thread or toolkit
        // through them.
        nfcMgr.cardReader = null;
        nfcMgr.handler = null;
        nfcMgr.handlerThread = null;
        nfcMgr.toolkit = null;
        nfcMgr.xmlResult = null;
        NfcReaderManager.toolkitInitializing.set(false);
        NfcReaderManager.tagReading.set(false);
        NfcReaderManager.toolkitLoaded.set(false);
        NfcReaderManager.instance = null;
        // The listener runs before cleanup, so the calling activity is still unfinished when the
        // result arrives.
        if (resultListener != null) {
            resultListener.onIdentResult(result);
        }
        cleanup(callingActivity);
    }

    public final void sendServiceEvent(StateData sessionData) {
        // With no service the state data is dropped. Otherwise it travels as obj of a what-2
        // message.
        if (service != null) {
            Message event = Message.obtain();
            event.what = 2;
            event.obj = sessionData;
            service.sendToHandler(event);
        }
    }

    /**
     * Enqueues the request and returns at once. Its outcome never reaches the caller.
     */
    public final void cancelIdent(String reason) {
        String token = config.transactionNumber;
        String currentIdentId = identId;
        IDnowCancelRequest body = new IDnowCancelRequest(reason);
        CancelCallback cb = new CancelCallback();
        NetworkExecutor.enqueue(ApiClientProvider.getIdentApi().cancelIdent(body, token, currentIdentId), cb);
    }

    @Keep
    public void initialize(Activity activityValue, IDnowConfig configValue) {
        // Both arguments are required. Null throws before any field changes.
        if (configValue == null || activityValue == null) {
            throw new RuntimeException("config/activity is NOT optional!!");
        }
        // Activity, config and context are replaced on every call, so a later initialize with
        // another activity redirects the flow methods to it.
        activity = activityValue;
        config = configValue;
        appContext = activityValue.getApplicationContext();
        config = configValue;
        // The crash handler and the SecureFlagCleaner callbacks are registered only on the first
        // call, so repeated initialize calls do not stack duplicate lifecycle callbacks.
        if (!initialized.get()) {
            initialized.set(true);
            CrashToastHandler tracker = lifecycleTracker;
            Application application = activityValue.getApplication();
            tracker.install(application);
            application.registerActivityLifecycleCallbacks(new SecureFlagCleaner());
        }
    }

    public final void fetchResources(String targetLanguage, String token) {
        String activeLang;
        // A null language falls back to the device language. Mode 1 passes that same value
        // explicitly.
        activeLang = ObjectChecks.isNull(targetLanguage) ? Locale.getDefault().getLanguage() : targetLanguage;
        IDnowResourcesRequest resourcesRequest;
        resourcesRequest = new IDnowResourcesRequest(token, activeLang);
        NetworkExecutor.ResponseCallback resourceCallback;
        // Callback outcomes: null body → E130. No messages → retry in the next language, or E130
        // if English already failed. Messages present → everything is applied. Example: configured
        // "de" has no messages, so mode 1 retries with device "fr"; that also fails, so mode 2
        // retries with "en"; if that fails too, E130.
        resourceCallback = new NetworkExecutor.ResponseCallback() {
            @Override
            public final void onSuccess(Object body) {
                IDnowResources resources = (IDnowResources) body;
                if (ObjectChecks.isNotNull(resources)) {
                    // --- Translation step ---
                    if (languageMode == 2 && ObjectChecks.isNull(resources.getMessages())) {
                        reportError(null, new IDnowResult(IDnowResult.ResultType.ERROR, "E130"));
                    } else if (ObjectChecks.isNotNull(resources.getMessages())) {
                        CaptureSession pairedState = CaptureSession.getInstance();
                        SdkConfig sdkConfig = SdkConfig.getInstance();
                        // Flags are reset to their defaults on every load with messages, so an
                        // absent key does not keep a value from an earlier load. Only the ten
                        // Booleans and modeIndex are reset. The other fields below, such as
                        // helpEnabled or serverUrl, keep earlier values when their key is missing.
                        Map<String, String> flagMap = resources.getCustomizations().getStringMap();
                        // default feature flags
                        sdkConfig.enableFlagA = Boolean.FALSE;
                        sdkConfig.enableFlagB = Boolean.FALSE;
                        sdkConfig.mirrorFlag = Boolean.TRUE;
                        sdkConfig.compactFlag = Boolean.TRUE;
                        sdkConfig.autoCaptureEnabled = Boolean.FALSE;
                        sdkConfig.torchAllowed = Boolean.FALSE;
                        sdkConfig.retryEnabled = Boolean.FALSE;
                        sdkConfig.skipFlag = Boolean.TRUE;
                        sdkConfig.optionEnabled = Boolean.TRUE;
                        sdkConfig.debugFlag = Boolean.FALSE;
                        sdkConfig.modeIndex = 0;
                        // The platform-wide key wins. The android-specific key is read only when
                        // the general one is absent.
                        if (flagMap.get("public.idnow.platform.ratingAfterSuccess") != null) {
                            // Boolean.valueOf gives true only for "true", ignoring case. "1",
                            // "yes" or "" all give false.
                            sdkConfig.enableFlagA = Boolean.valueOf(flagMap.get("public.idnow.platform.ratingAfterSuccess"));
                        } else if (flagMap.get("public.idnow.platform.android.ratingAfterSuccess") != null) {
                            sdkConfig.enableFlagA = Boolean.valueOf(flagMap.get("public.idnow.platform.android.ratingAfterSuccess"));
                        }
                        if (flagMap.get("public.idnow.platform.consentScreen") != null) {
                            sdkConfig.enableFlagB = Boolean.valueOf(flagMap.get("public.idnow.platform.consentScreen"));
                        }
                        if (flagMap.get("public.idnow.platform.rating.waitingtime") != null) {
                            // Integer.valueOf throws NumberFormatException on text such as "5s".
                            // It is not caught in this method, so the settings, colours and
                            // downloads after the failing key are skipped.
                            sdkConfig.clientWidthLimit = Integer.valueOf(flagMap.get("public.idnow.platform.rating.waitingtime"));
                        }
                        if (flagMap.get("public.idnow.platform.liveness.turningface.waitingtime") != null) {
                            sdkConfig.pageCount = Integer.valueOf(flagMap.get("public.idnow.platform.liveness.turningface.waitingtime"));
                        }
                        if (flagMap.get("public.idnow.platform.mirrorFlag") != null) {
                            sdkConfig.mirrorFlag = Boolean.valueOf(flagMap.get("public.idnow.platform.mirrorFlag"));
                        }
                        if (flagMap.get("public.idnow.platform.imageQuality") != null) {
                            sdkConfig.quality = Integer.valueOf(flagMap.get("public.idnow.platform.imageQuality"));
                        }
                        if (flagMap.get("public.idnow.platform.session.timeout") != null) {
                            Integer.valueOf(flagMap.get("public.idnow.platform.session.timeout"));
                        }
                        if (flagMap.get("public.idnow.platform.button.corner.radius") != null) {
                            sdkConfig.threshold = Integer.valueOf(flagMap.get("public.idnow.platform.button.corner.radius"));
                        }
                        if (flagMap.get("public.idnow.platform.enableIntroScreen") != null) {
                            sdkConfig.compactFlag = Boolean.valueOf(flagMap.get("public.idnow.platform.enableIntroScreen"));
                        }
                        if (flagMap.get("public.idnow.platform.isFullFrameForSecurityFeature") != null) {
                            sdkConfig.autoCaptureEnabled = Boolean.valueOf(flagMap.get("public.idnow.platform.isFullFrameForSecurityFeature"));
                        }
                        if (flagMap.get("public.idnow.platform.facecomparison.first.image.delay") != null) {
                            sdkConfig.maxAttempts = Integer.valueOf(flagMap.get("public.idnow.platform.facecomparison.first.image.delay"));
                        }
                        if (flagMap.get("public.idnow.platform.shouldSelfieSelectByUser") != null) {
                            sdkConfig.torchAllowed = Boolean.valueOf(flagMap.get("public.idnow.platform.shouldSelfieSelectByUser"));
                        }
                        if (flagMap.get("public.idnow.platform.enableManualCaptureApp") != null) {
                            sdkConfig.retryEnabled = Boolean.valueOf(flagMap.get("public.idnow.platform.enableManualCaptureApp"));
                        }
                        if (flagMap.get("public.idnow.platform.userAbort.reasons.visible") != null) {
                            sdkConfig.skipFlag = Boolean.valueOf(flagMap.get("public.idnow.platform.userAbort.reasons.visible"));
                        }
                        if (flagMap.get("public.idnow.platform.userAbort.reasons.mandatory") != null) {
                            sdkConfig.optionEnabled = Boolean.valueOf(flagMap.get("public.idnow.platform.userAbort.reasons.mandatory"));
                        }
                        if (flagMap.get("public.idnow.platform.security.feature.disable.flashlight") != null) {
                            sdkConfig.debugFlag = Boolean.valueOf(flagMap.get("public.idnow.platform.security.feature.disable.flashlight"));
                        }
                        if (flagMap.get("public.idnow.platform.android.enabledRatingApp") != null) {
                            // Stored in a static field of SdkConfig, not on the instance like its
                            // neighbours.
                            SdkConfig.sharedText = flagMap.get("public.idnow.platform.android.enabledRatingApp");
                        }
                        if (flagMap.get("public.idnow.platform.delayBeforeAutoCaptureApp") != null) {
                            sdkConfig.timeoutMillis = Integer.valueOf(flagMap.get("public.idnow.platform.delayBeforeAutoCaptureApp"));
                        }
                        if (flagMap.get("public.idnow.platform.redirectLink") != null) {
                            // handleCancellation opens this link when mirrorFlag is off.
                            sdkConfig.serverUrl = flagMap.get("public.idnow.platform.redirectLink");
                        }
                        if (flagMap.get("public.idnow.platform.app.finishScreenButtonvisible") != null) {
                            sdkConfig.trackingFlag = Boolean.valueOf(flagMap.get("public.idnow.platform.app.finishScreenButtonvisible"));
                        }
                        if (flagMap.get("public.android.successURL") != null) {
                            sdkConfig.apiKey = flagMap.get("public.android.successURL");
                        }
                        if (flagMap.get("public.android.failureURL") != null) {
                            sdkConfig.sessionId = flagMap.get("public.android.failureURL");
                        }
                        if (flagMap.get("public.idnow.platform.app.delayBeforeUrlAutoRedirect") != null) {
                            sdkConfig.frameCount = Integer.valueOf(flagMap.get("public.idnow.platform.app.delayBeforeUrlAutoRedirect"));
                        }
                        if (flagMap.get("public.idnow.platform.app.reconnectTimeout") != null) {
                            sdkConfig.frameLimit = Integer.valueOf(flagMap.get("public.idnow.platform.app.reconnectTimeout"));
                        }
                        if (flagMap.get("public.idnow.platform.app.nfcRetryCount") != null) {
                            sdkConfig.timeoutSeconds = Integer.valueOf(flagMap.get("public.idnow.platform.app.nfcRetryCount"));
                        }
                        if (flagMap.get("public.idnow.platform.app.NameConfirmScreen") != null) {
                            // startIdentFlow reads this to decide whether the transaction-id check
                            // runs.
                            sdkConfig.helpEnabled = Boolean.valueOf(flagMap.get("public.idnow.platform.app.NameConfirmScreen"));
                        }
                        if (flagMap.get("public.idnow.platform.app.autoHideInstruction") != null) {
                            sdkConfig.autoSubmitFlag = Boolean.valueOf(flagMap.get("public.idnow.platform.app.autoHideInstruction"));
                        }
                        if (flagMap.get("public.idnow.platform.app.instructionShowTime") != null) {
                            sdkConfig.retryCount = Integer.valueOf(flagMap.get("public.idnow.platform.app.instructionShowTime"));
                        }
                        if (flagMap.get("public.idnow.platform.android.enabledRatingMode") != null) {
                            sdkConfig.languageTag = flagMap.get("public.idnow.platform.android.enabledRatingMode");
                        }
                        if (flagMap.get("public.idnow.platform.android.serviceRatingURL") != null) {
                            sdkConfig.countryCode = flagMap.get("public.idnow.platform.android.serviceRatingURL");
                        }
                        // Colours come from the same customization map. Each key is matched to a
                        // ColorKey resourceKey, ignoring case, and the first match wins. The value
                        // is parsed with Color.parseColor, which accepts #RRGGBB, #AARRGGBB or a
                        // colour name.
                        Map<String, String> result = resources.getCustomizations().getStringMap();
                        Integer defaultColor = Theme.defaultColor;
                        // Each load starts again from the default colours with every key pending.
                        // A key leaves the pending list only after its value parses.
                        Theme.customColors = new HashMap<>();
                        Theme.customColors.putAll(Theme.defaultColors);
                        Theme.pendingColors = new ArrayList<>(EnumSet.allOf(Theme.ColorKey.class));
                        for (String colorName : result.keySet()) {
                            Theme.ColorKey key = null;
                            for (Theme.ColorKey eachColor : Theme.ColorKey.values()) {
                                if (eachColor.resourceKey.equalsIgnoreCase(colorName)) {
                                    key = eachColor;
                                    break;
                                }
                            }
                            if (key != null) {
                                String colorValue = result.get(colorName);
                                if (colorValue != null) {
                                    try {
                                        // trim lets " #FF0000 " parse. An unparseable value is
                                        // printed and its key stays pending for the fallback pass.
                                        int color = Color.parseColor(colorValue.trim());
                                        Theme.putCustomColor(key, color);
                                        Theme.pendingColors.remove(key);
                                    } catch (IllegalArgumentException exc) {
                                        exc.printStackTrace();
                                    }
                                }
                            }
                        }
                        // primary dark is the primary color darkened to 80 percent
                        Theme.ColorKey darkKey = Theme.ColorKey.PRIMARY_DARK;
                        int primaryColor = Theme.getColor(Theme.ColorKey.PRIMARY);
                        int alpha = Color.alpha(primaryColor);
                        int red = Color.red(primaryColor);
                        int green = Color.green(primaryColor);
                        int blue = Color.blue(primaryColor);
                        float darkenFactor = 0.8F;
                        // Example: primary #FF3366CC keeps alpha FF. Red 51 becomes 40 (40.8
                        // truncated), green 102 becomes 81, blue 204 becomes 163.
                        int darkRed = Math.max((int) ((float) red * darkenFactor), 0);
                        int darkGreen = Math.max((int) ((float) green * darkenFactor), 0);
                        int darkBlue = Math.max((int) ((float) blue * 0.8F), 0);
                        int darkColor = Color.argb(alpha, darkRed, darkGreen, darkBlue);
                        // PRIMARY_DARK is always overwritten with the derived colour, even when
                        // the server supplied one. If the server did not, the key is still
                        // pending, so a fallback entry for it would replace this value in the next
                        // loop.
                        Theme.putCustomColor(darkKey, darkColor);
                        // Each pending key takes the colour its fallback key holds at this moment.
                        // If that fallback key is itself pending, the result depends on enum
                        // order. Keys without a fallback keep the default copied in above.
                        for (Theme.ColorKey remaining : (ArrayList<Theme.ColorKey>) Theme.pendingColors) {
                            if (Theme.colorFallbacks.containsKey(remaining)) {
                                Theme.ColorKey fbKey = Theme.colorFallbacks.get(remaining);
                                if (fbKey != null) {
                                    Theme.putCustomColor(remaining, Theme.getColor(fbKey));
                                }
                            }
                        }
                        // Emptied so that no pending key carries over into the next load.
                        Theme.pendingColors.clear();
                        // --- Cancel reasons ---
                        IDnowCustomizations finishing = resources.getCustomizations();
                        CancelReasons.genericReasons = new ArrayList<>();
                        CancelReasons.ocrReasons = new ArrayList<>();
                        CancelReasons.securityReasons = new ArrayList<>();
                        CancelReasons.livenessReasons = new ArrayList<>();
                        CancelReasons.utilityBillReasons = new ArrayList<>();
                        CancelReasons.nfcReasons = new ArrayList<>();
                        CancelReasons.esigningReasons = new ArrayList<>();
                        CancelReasons.bankTransferReasons = new ArrayList<>();
                        CancelReasons.otpAuthReasons = new ArrayList<>();
                        CancelReasons.contextualReasons = new ArrayList<>();
                        // Each category is replaced by whatever the customizations object returns
                        // for it.
                        CancelReasons.genericReasons = finishing.getGenericCancelReasons();
                        CancelReasons.ocrReasons = finishing.getOcrCancelReasons();
                        CancelReasons.securityReasons = finishing.getSecurityCancelReasons();
                        CancelReasons.livenessReasons = finishing.getLivenessCancelReasons();
                        CancelReasons.utilityBillReasons = finishing.getUtilitybillCancelReasons();
                        CancelReasons.nfcReasons = finishing.getNfcCancelReasons();
                        CancelReasons.esigningReasons = finishing.getEsigningCancelReasons();
                        CancelReasons.bankTransferReasons = finishing.getBanktransferCancelReasons();
                        CancelReasons.otpAuthReasons = finishing.getOtpauthCancelReasons();
                        CancelReasons.contextualReasons = finishing.getContextualCancelReasons();
                        // Replacing the messages here is what the callback checked for before
                        // reaching this branch.
                        LocalizedStrings.messages = resources.getMessages();
                        Map<String, String> flData = resources.getFacetecLicense();
                        // Licence fields change only when the map is present. Otherwise values
                        // from an earlier load remain.
                        if (flData != null) {
                            FaceTecLicenseStore.deviceLicenseIdentifier = flData.get("device.license.identifier");
                            FaceTecLicenseStore.licenseText = flData.get("license.txt");
                        }
                        Map<String, String> enData = resources.getReadidNfc();
                        if (enData != null) {
                            ReadIdConfig.baseUrl = enData.get("readid_base_url");
                        }
                        NfcReaderManager nfcMgr = NfcReaderManager.getInstance();
                        IDnowEmiratesNfcResources emiratesConfig = resources.getEmiratesNfcResources();
                        // ready follows isEnabled only when config file names are present, and
                        // otherwise is false. In that case libraryNames keeps its earlier value,
                        // which downloadConfigs iterates when the toolkit is available.
                        if (emiratesConfig != null && emiratesConfig.getConfigFileNames() != null) {
                            nfcMgr.ready = emiratesConfig.isEnabled();
                            nfcMgr.libraryNames = emiratesConfig.getConfigFileNames();
                        } else {
                            nfcMgr.ready = false;
                        }
                        if (resources.getVersions() != null) {
                            // The websocket version from the versions map is stored in
                            // pairedState.serverUrl.
                            pairedState.serverUrl = (String) resources.getVersions().get("server.websocket.version");
                        }
                        pairedState.introItems = resources.getIntroItemDatas();
                        AnimationStore.animations = resources.getAnimations();
                        List<String> downloadedFonts = resources.getFonts();
                        // The five weight names are added on every load, even when no fonts are
                        // downloaded.
                        FontCache.assetFontNames.add("bold");
                        FontCache.assetFontNames.add("regular");
                        FontCache.assetFontNames.add("thin");
                        FontCache.assetFontNames.add("light");
                        FontCache.assetFontNames.add("medium");
                        // Each file maps to the first weight its name contains, in the order bold,
                        // thin, regular, light, medium. So "sans-bold-light" maps to bold only.
                        // Later files of the same weight overwrite earlier ones. The match is
                        // case-sensitive, so "Bold" maps to default with an empty name.
                        if (!ObjectChecks.isEmptyCollection(downloadedFonts)) {
                            FontCache.cachedFontNames = downloadedFonts;
                            for (String fontFileName : downloadedFonts) {
                                if (fontFileName.contains("bold")) {
                                    FontCache.fontFileNames.put("bold", fontFileName);
                                } else if (fontFileName.contains("thin")) {
                                    FontCache.fontFileNames.put("thin", fontFileName);
                                } else if (fontFileName.contains("regular")) {
                                    FontCache.fontFileNames.put("regular", fontFileName);
                                } else if (fontFileName.contains("light")) {
                                    FontCache.fontFileNames.put("light", fontFileName);
                                } else if (fontFileName.contains("medium")) {
                                    FontCache.fontFileNames.put("medium", fontFileName);
                                } else {
                                    FontCache.fontFileNames.put("default", "");
                                }
                            }
                        }
                        pairedState.recording = resources.getRecording();
                        IDnowOrchestrator orchestrator = IDnowOrchestrator.this;
                        List<String> targetResources = resources.getFonts();
                        // With no fonts, downloadConfigs runs at once. Otherwise one request per
                        // font is enqueued, each with the full list, and every request captures
                        // the sessionId current when it is enqueued.
                        if (ObjectChecks.isEmptyCollection(targetResources)) {
                            orchestrator.downloadConfigs();
                        } else {
                            for (String resource : targetResources) {
                                String capturedSessionId = orchestrator.sessionId;
                                BatchResponseCallback callback =
                                        new BatchResponseCallback(orchestrator, resource, targetResources);
                                NetworkExecutor.enqueue(ApiClientProvider.getResourceApi().getFont(capturedSessionId, resource), callback);
                            }
                        }
                    } else {
                        // Empty messages in the configured language retry with the device
                        // language. After mode 1, or an unexpected mode, they retry with English.
                        if (languageMode == 0) {
                            IDnowOrchestrator orchestrator = IDnowOrchestrator.this;
                            fetchResourcesForMode(orchestrator, 1, token);

                        } else {
                            IDnowOrchestrator orchestrator = IDnowOrchestrator.this;
                            fetchResourcesForMode(orchestrator, 2, token);

                        }
                    }
                } else {
                    // A missing body is an HTTP-level failure (E130). A network failure reports
                    // E131.
                    failWithError(IDnowOrchestrator.this, "E130");
                }
            }

            @Override
            public final void onHttpError(int code) {
                failWithError(IDnowOrchestrator.this, "E130");
            }

            @Override
            public final void onNetworkError() {
                failWithError(IDnowOrchestrator.this, "E131");
            }
        };
        NetworkExecutor.enqueue(ApiClientProvider.getResourceApi().getResources(resourcesRequest), resourceCallback);
    }

    /**
     * Writes the body to filesDir/<name>.otf and returns whether that worked. Every failure gives
     * false, never an exception. If appContext is null, the NullPointerException is caught, after
     * getAppContext has already reported E180.
     */
    public final boolean writeFontFile(ResponseBody body, String fontFileName) {
        try {
            File filesDir = IDnowOrchestrator.getAppContext().getFilesDir();
            File fontFile = new File(filesDir, "/" + fontFileName + ".otf");
            // The canonical path must stay inside filesDir. For example, "../x" resolves to
            // filesDir's parent, so the method returns false before it writes anything.
            if (!fontFile.getCanonicalPath().startsWith(filesDir.getCanonicalPath() + File.separator)) {
                return false;
            }
            InputStream inputReader = null;
            OutputStream outputWriter = null;
            try {
                byte[] transferBuffer = new byte[4096];
                inputReader = body.byteStream();
                outputWriter = new FileOutputStream(fontFile);
                int bytesRead;
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                while ((bytesRead = inputReader.read(transferBuffer)) != -1) {
                    outputWriter.write(transferBuffer, 0, bytesRead);
                }
                outputWriter.flush();
                return true;
            } catch (Exception transferFailed) {
                return false;
            } finally {
                if (inputReader != null) {
                    inputReader.close();
                }
                if (outputWriter != null) {
                    outputWriter.close();
                }
            }
        } catch (Exception outerErr) {
            return false;
        }
    }

    public final void downloadConfigs() {
        // Runs once per orchestrator. emiratesRequested is set after the requests are enqueued,
        // before any of them completes.
        if (!emiratesRequested) {
            if (NfcReaderManager.getInstance().isToolkitAvailable()) {
                NfcReaderManager nfcMgr = NfcReaderManager.getInstance();
                Context ctx = IDnowOrchestrator.getAppContext();
                String toolkitPath = nfcMgr.getToolkitDirectory(ctx);
                File toolkitDir = new File(toolkitPath);
                try {
                    // Clears every file except .log files, so stale configuration is removed while
                    // logs survive. A failure is printed and the directory is still recreated if
                    // missing.
                    if (toolkitDir.exists()) {
                        File[] filesToDelete = toolkitDir.listFiles();
                        if (filesToDelete != null) {
                            for (File nonLogEntry : filesToDelete) {
                                if (nonLogEntry.isFile() && !nonLogEntry.getName().endsWith(".log")) {
                                    nonLogEntry.delete();
                                }
                            }
                        }
                    }
                } catch (Exception removalErr) {
                    removalErr.printStackTrace();
                }
                if (!toolkitDir.exists()) {
                    toolkitDir.mkdirs();
                }
                List<String> configFileNames = NfcReaderManager.getInstance().libraryNames;
                IDnowOrchestrator orchestrator = IDnowOrchestrator.this;

                for (String toolkitDownloadTarget : configFileNames) {
                    String currentSessionId = orchestrator.sessionId;
                    // One callback per file. It saves the body under the requested file name
                    // through copyStreamToFile.
                    NetworkExecutor.ResponseCallback emiCb = new NetworkExecutor.ResponseCallback() {
                        @Override
                        public final void onSuccess(Object response) {
                            ResponseBody body = (ResponseBody) response;
                            NfcReaderManager nfcMgr = NfcReaderManager.getInstance();
                            Context ctx = IDnowOrchestrator.getAppContext();
                            InputStream is = body.byteStream();
                            String fileName = toolkitDownloadTarget;
                            nfcMgr.copyStreamToFile(ctx, is, fileName);
                            // incrementAndGet is atomic, so exactly one callback sees the count
                            // equal the list size. With three files, whichever completes third
                            // calls requestQesData. A failed download never increments, so
                            // requestQesData does not run after an error and E160 or E161 is
                            // reported instead.
                            if (NfcReaderManager.getInstance().libraryNames.size() == orchestrator.fontsDownloaded.incrementAndGet()) {
                                orchestrator.requestQesData();
                            }
                        }

                        @Override
                        public final void onHttpError(int code) {
                            // Later HTTP errors in the same batch are silent, so the failure is
                            // reported once.
                            if (!orchestrator.fontErrorSent.get()) {
                                orchestrator.fontErrorSent.set(true);
                                failWithError(orchestrator, "E160");
                            }
                        }

                        @Override
                        public final void onNetworkError() {
                            failWithError(orchestrator, "E161");
                        }
                    };
                    NetworkExecutor.enqueue(ApiClientProvider.getResourceApi().getEmiratesConfig(currentSessionId, toolkitDownloadTarget), emiCb);
                }

            } else {
                // Without the toolkit the flow goes straight on.
                requestQesData();
            }
            emiratesRequested = true;
        }
    }

    public final void reportError(Activity activity, IDnowResult errorResult) {
        // Records the error code as an analytics event before finishing, so the event is recorded
        // before the result reaches the listener.
        InsightsTracker.recordEvent(new StringBuilder("IDnow SDK Error - ").append(errorResult.getStatusCode()).toString());
        finishWithResult(activity, errorResult);
    }

    public final void resetSession() {
        // A what-2 message goes to the current screen's handler first. release then closes the
        // connection, tracker and service.
        if (currentActivity != null && currentActivity.uiHandler != null) {
            Message m = Message.obtain();
            m.what = 2;
            currentActivity.uiHandler.sendMessage(m);
        }
        release();
    }

    public final String getToken() {
        // Unified mode uses its own token. Otherwise the transaction number is used, or "-" when
        // config or the number is missing, so this never returns null.
        if (IDnowSDK.isUnifiedIdent()) {
            return IDnowSDK.getUnifiedToken();
        }
        return config != null && config.transactionNumber != null ? config.transactionNumber : "-";
    }

    public final void startMainFlow() {
        // enableFlagB comes from the consentScreen key. Only true shows the privacy screen first;
        // null or false opens the main activity. Both use request code 0.
        Boolean targetFlag = SdkConfig.getInstance().enableFlagB;
        if (targetFlag != null && targetFlag) {
            Intent intent = new Intent(activity, IDnowPrivacyActivity.class);
            activity.startActivityForResult(intent, 0);
        } else {
            Intent intent = new Intent(activity, IDnowActivity.class);
            activity.startActivityForResult(intent, 0);
        }
    }

    public final void requestQesData() {
        // Runs once. A non-empty transactionId fetches the QES data for the current session; a
        // null or empty one starts the main flow directly.
        if (!qesRequested.get()) {
            if (!TextUtils.isEmpty(CaptureSession.getInstance().transactionId)) {
                String activeSessionId = sessionId;
                OriginalDataCallback cb = new OriginalDataCallback(this);
                NetworkExecutor.enqueue(ApiClientProvider.getResourceApi().getQesOriginalData(activeSessionId), cb);
            } else {
                startMainFlow();
            }
            qesRequested.set(true);
        }
    }

    /**
     * Stops processing but keeps the reference, unlike release, which also clears it.
     */
    public final void releaseService() {
        if (service != null) {
            service.stopProcessing();
        }
    }

    /**
     * Each resource is closed and then nulled, so a second call finds nothing to release.
     */
    public final void release() {
        if (connection != null) {
            connection.close();
            connection = null;
        }

        if (tracker != null) {
            tracker.stopTracking();
            tracker.releaseListener();
            tracker = null;
        }

        if (service != null) {
            service.stopProcessing();
            service = null;
        }
    }

    public final void stopTracking() {
        if (tracker != null) {
            tracker.stopTracking();
        }
    }

    /**
     * Returns its argument so that the call can be used inside an expression.
     */
    public static boolean setResultPending(IDnowOrchestrator orchestrator, boolean pending) {
        orchestrator.resultPending = pending;
        return pending;
    }

    public final FrameSource getSessionState() {
        return sessionState;
    }

    /**
     * Handed to the failure screen: its finish button and its countdown dismiss the failure, and a
     * retry starts the ident again through the orchestrator and activity held here.
     */
    public static class OrchestratorCallback implements IdentFailureFragment.AbortListener {
        public final IDnowOrchestrator orchestrator;
        public final Activity activity;

        /**
         * Holds the orchestrator and activity for subclasses such as the one created in
         * handleCancellation.
         */
        public OrchestratorCallback(IDnowOrchestrator orchestrator, Activity activity) {
            this.orchestrator = orchestrator;
            this.activity = activity;
        }

        /**
         * Does nothing here. handleCancellation overrides it to open the failure URL and deliver
         * the result.
         */
        @Override
        public void onAbort() {
        }

        /**
         * Dismissal goes through onAbort, so overriding onAbort also covers dismissal.
         */
        public void onFailureDismissed() {
            onAbort();
        }
    }
}
