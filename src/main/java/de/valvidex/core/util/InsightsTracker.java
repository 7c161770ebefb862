package de.valvidex.core.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowConfig;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.rest.IDnowCustomLogData;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.insights.DeviceIdType;
import de.valvidex.insights.Insights;
import de.valvidex.insights.InsightsConfig;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides analytics tracking functionality for identification flow events using the Insights SDK.
 *
 * <p>This helper class manages the lifecycle of analytics tracking for the KYC/identification process,
 * including session management, event recording, and custom screen/cancel event generation.
 * It integrates with the Insights SDK to provide comprehensive user flow analytics.</p>
 *
 */
public final class InsightsTracker {

    /** Global flag indicating whether Insights tracking is active. */
    public static AtomicBoolean enabled = new AtomicBoolean(false);

    /** Global flag indicating whether the Insights SDK has been initialized. */
    public static boolean initialized = false;

    /**
     * Generates the analytics event name for a cancellation action based on the current session state.
     *
     * @param sessionState The current identification session state, or null.
     * @return The cancellation event name, or an empty string if the state is null or unmapped.
     *
     */
    public static String getCancelEventName(SessionState sessionState) {
        // The record methods drop empty names, so null, the segmentation and security states, and
        // any unmapped state record no cancel event.
        if (sessionState == null) return "";

        switch (sessionState) {
            case SHOW_FRONT_OCR_INSTRUCTION:
                return "Front_ocr_Cancel button";
            case SHOW_BACK_OCR_INSTRUCTION:
                return "Back_ocr_Cancel button";
            case SHOW_FRONT_SECURITY_INSTRUCTION:
                return "SF_Cancel button";
            case SHOW_DOCUMENT_INSTRUCTION:
                return "Additional_Document_Instruction_Cancel button";
            case ADDITIONAL_DOCUMENT_IMAGE_CAPTURE:
                return "Additional_Document_Cancel button";
            case DOCUMENT_IMAGE_CONFIRMATION:
                return "Additional_Document_Image_Preview _Cancel button";
            case FRONT_SEGMENTATION:
                return "";
            case BACK_SEGMENTATION:
                return "";
            case FRONT_SECURITY_FEATURE:
                return "";
            case BACK_SECURITY_FEATURE:
                return "";
        }

        return "";
    }

    /**
     * Generates a display-friendly screen name for analytics based on the current session state.
     *
     * <p>For segmentation and security feature states, the capture state selects the screen name.</p>
     *
     * @param sessionState The current identification session state, or null.
     * @param captureState The capture step within the current state.
     * @return The screen name for analytics tracking, or an empty string if the state is null or unmapped.
     *
     */
    public static String getScreenName(SessionState sessionState, int captureState) {
        if (sessionState == null) return "";

        switch (sessionState) {
            case SHOW_FRONT_OCR_INSTRUCTION:
                return "TS_Front OCR instruction Screen";
            case SHOW_BACK_OCR_INSTRUCTION:
                return "TS_Back OCR instruction Screen";
            case SHOW_FRONT_SECURITY_INSTRUCTION:
                return "TS_SF instruction Screen";
            case SHOW_DOCUMENT_INSTRUCTION:
                return "Additional_Document_Instruction screen shown";
            case ADDITIONAL_DOCUMENT_IMAGE_CAPTURE:
                return "TS_Additional_Document screen";
            case DOCUMENT_IMAGE_CONFIRMATION:
                return "TS_Additional_Document_Image Preview  screen";
            case FRONT_SEGMENTATION:
            case BACK_SEGMENTATION:

                // captureState 0 is capture and 1 is review. Any other value falls through, so a
                // segmentation state with captureState 3 also reports the verifying screen.
                if (captureState == 0) {
                    return "TS_Manual_OCR capture Screen";
                } else if (captureState == 1) {
                    return "TS_Manual_OCR Image review Screen";
                }
                // falls through to the security feature check

            case FRONT_SECURITY_FEATURE:
            case BACK_SECURITY_FEATURE:

                // Any other captureState returns "". For example, FRONT_SECURITY_FEATURE with 0
                // gives "", and BACK_SEGMENTATION with 2 gives "".
                if (captureState == 3) {
                    return "TS_Security feature verifying results screen";
                }
        }

        return "";
    }

    /**
     * Stops the Insights analytics collection.
     *
     * <p>This method safely terminates analytics tracking if it was previously enabled.
     * It should be called when pausing the identification flow.</p>
     */
    public static void stopInsights() {
        // No-op until initInsights succeeds. IllegalStateException from the SDK is swallowed, so
        // lifecycle callbacks never fail because of analytics.
        if (enabled.get()) {
            try {
                Insights.sharedInstance().onStop();
            } catch (IllegalStateException e) {
            }
        }
    }

    /**
     * Resumes the Insights analytics collection.
     *
     * <p>This method restarts analytics tracking for the specified activity if it was
     * previously enabled. It should be called when resuming or starting an activity.</p>
     *
     * @param activity The activity to track with Insights.
     */
    public static void resumeInsights(Activity activity) {
        // Same guard and swallowing as stopInsights.
        if (enabled.get()) {
            try {
                Insights.sharedInstance().onStart(activity);
            } catch (IllegalStateException e) {
            }
        }
    }

    /**
     * Initializes the Insights analytics SDK with session and device information.
     *
     * <p>This method sets up the Insights SDK with the following configuration:
     * <ul>
     *   <li>App key and server URL from the session's custom log data</li>
     *   <li>Device ID from the transaction number</li>
     *   <li>Crash reporting and exception tracking</li>
     *   <li>View tracking, with {@link IDnowActivity} excluded from auto tracking</li>
     *   <li>Manual session control with an update timer delay of 10</li>
     *   <li>User properties including OS version, SDK version, and client shortname</li>
     * </ul>
     *
     * <p>Analytics are only initialized if the session contains valid custom log data
     * with an app key and server URL, and if global configuration is available.</p>
     *
     * <p>After successful initialization, an "Ident Started" event is recorded.</p>
     *
     * @param application The application context for SDK initialization.
     */
    public static void initInsights(Application application) {

        // Set only after init succeeds, so a call that returned early or threw is retried on the
        // next call.
        if (initialized) return;

        IDnowConfig globalConfig = IDnowOrchestrator.config;
        IDnowCustomLogData customLog = CaptureSession.getInstance().customLog;

        // All four inputs are required. Without any of them nothing is configured, and both flags
        // stay false.
        if (customLog == null || globalConfig == null || TextUtils.isEmpty(customLog.getAppKey()) || TextUtils.isEmpty(customLog.getServerURL())) {
            return;
        }

        try {
            InsightsConfig config = new InsightsConfig(application, customLog.getAppKey(), customLog.getServerURL());
            config.setLoggingEnabled(false);
            config.setIdMode(DeviceIdType.DEVELOPER_SUPPLIED);
            // The transaction number serves as the device ID here and as the "name" user property
            // below.
            config.setDeviceId(globalConfig.transactionNumber);
            config.enableCrashReporting();
            config
                    .setAutoTrackingExceptions(new Class[]{IDnowActivity.class})
                    .setTrackOrientationChanges(true)
                    .setRecordAllThreadsWithCrash()
                    .setViewTracking(true)
                    .setAutoTrackingUseShortName(true);

            config.enableManualSessionControl();
            config.setUpdateSessionTimerDelay(10);
            config.setRecordAppStartTime(true);

            // A separate try, so a missing telephony service or a failed lookup only drops the
            // location, not the whole init.
            try {
                TelephonyManager telMngr = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
                String country = telMngr.getNetworkCountryIso();

                if (country == null) {
                    country = "";
                }

                // Only the country is sent. The other location fields are empty strings.
                config.setLocation(country, "", "", "");
            } catch (Exception ignored) {}

            // Without client info, init proceeds with no user properties.
            if (CaptureSession.getInstance().clientInfo != null) {
                String OSVersion = String.valueOf(Build.VERSION.SDK_INT);
                String SDKVersion = "5.1.0";
                String ClientShortname = CaptureSession.getInstance().clientInfo.getShortname();
                String AppId = globalConfig.transactionNumber;

                HashMap<String, Object> userTraits = new HashMap<>();

                userTraits.put("OS_Version", OSVersion);
                userTraits.put("SDK", SDKVersion);
                userTraits.put("Shortname", ClientShortname);
                userTraits.put("name", AppId);

                config.setUserProperties(userTraits);
            }

            Insights.sharedInstance().init(config);

            // Must be set before recording, otherwise recordEvent below would drop "Ident
            // Started".
            enabled.set(true);
            initialized = true;

            // Manual session control is enabled above, so the session is begun and updated here.
            // Each call has its own try, so one failure does not skip the other or the event.
            if (enabled.get()) {
                try {
                    Insights.sharedInstance().sessions().beginSession();
                } catch (IllegalStateException ignored) {}

                try {
                    Insights.sharedInstance().sessions().updateSession();
                } catch (IllegalStateException ignored) {}
            }

            recordEvent("Ident Started");
        } catch (Exception ignored) {}
    }

    /**
     * Records the end of a named event for performance timing analytics.
     *
     * <p>This method works in conjunction with {@link #startEvent(String)} to implement
     * timed event tracking. If {@link #startEvent(String)} was already called with the same name,
     * this call will finalize event timing.</p>
     *
     * @param name The name of the event to end.
     */
    public static void endEvent(String name) {
        // Ignored while disabled or when name is null or empty. It must use the same name passed
        // to startEvent.
        if (enabled.get() && !TextUtils.isEmpty(name)) {
            try {
                Insights.sharedInstance().events().endEvent(name);
            } catch (IllegalStateException ignored) {}
        }
    }

    /**
     * Records an analytics event with a custom message parameter.
     *
     * <p>This method allows recording events with additional context information
     * through a message payload.</p>
     *
     * @param name The event name.
     * @param message A descriptive message or value associated with the event.
     */
    public static void recordEventWithMessage(String name, String message) {
        // message may be null and is stored under "message" as given.
        if (enabled.get() && !TextUtils.isEmpty(name)) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("message", message);

            try {
                Insights.sharedInstance().events().recordEvent(name, data);
            } catch (IllegalStateException ignored) {}
        }
    }

    /**
     * Records a simple analytics event without additional parameters.
     *
     * @param name The event name (e.g., "Ident Started").
     */
    public static void recordEvent(String name) {
        // Ignored while disabled or when name is null or empty.
        if (enabled.get() && !TextUtils.isEmpty(name)) {
            try {
                Insights.sharedInstance().events().recordEvent(name);
            } catch (IllegalStateException ignored) {}
        }
    }

    /**
     * Marks the beginning of a named event for performance timing analytics.
     *
     * <p>This method works in conjunction with {@link #endEvent(String)} to implement
     * timed event tracking. Call this when entering a process or flow step, then
     * call {@link #endEvent(String)} when exiting to track duration.</p>
     *
     * @param name The name of the event to begin.
     */
    public static void startEvent(String name) {
        // Same guard as endEvent, so a skipped start cannot be matched by a later end.
        if (enabled.get() && !TextUtils.isEmpty(name)) {
            try {
                Insights.sharedInstance().events().startEvent(name);
            } catch (IllegalStateException ignored) {}
        }
    }
}
