/*
 * Gathers client settings in one mutable object. The constructor fixes the context, app key and
 * server URL. Every other setting keeps its default (false, 0, null, OPEN_UDID, empty strings, an
 * empty map) until a setter changes it. Each setter returns the same instance, so calls chain in
 * any order and a repeated call wins, except that user properties accumulate. All fields are
 * public, so readers use them directly and can still change them after setup.
 */
package de.valvidex.insights;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the analytics client: the app key and server the events go to, the device id and
 * the user properties sent with the session.
 */
public class InsightsConfig {
    public final Context context;
    public final String appKey;
    public final String serverURL;
    public boolean loggingEnabled;
    public DeviceIdType idMode = DeviceIdType.OPEN_UDID;
    public String deviceId;
    public boolean crashReporting;
    public Class<?>[] autoTrackingExceptions;
    public boolean trackOrientationChanges;
    public boolean recordAllThreadsWithCrash;
    public boolean viewTracking;
    public boolean autoTrackingUseShortName;
    public boolean manualSessionControl;
    public int updateSessionTimerDelay;
    public boolean recordAppStartTime;
    public String country = "";
    public String city = "";
    public String gpsCoordinates = "";
    public String ipAddress = "";
    /**
     * Final only as a reference: setUserProperties merges into this map, and the map stays open to
     * direct edits.
     */
    public final Map<String, Object> userProperties = new HashMap<>();

    public InsightsConfig(Context context, String appKey, String serverURL) {
        this.context = context;
        this.appKey = appKey;
        this.serverURL = serverURL;
    }

    public InsightsConfig setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
        return this;
    }

    public InsightsConfig setIdMode(DeviceIdType mode) {
        idMode = mode;
        return this;
    }

    public InsightsConfig setDeviceId(String id) {
        deviceId = id;
        return this;
    }

    /**
     * Only switches the flag on, as do setRecordAllThreadsWithCrash and
     * enableManualSessionControl; turning any of them off means writing the field.
     */
    public InsightsConfig enableCrashReporting() {
        crashReporting = true;
        return this;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show through here.
     */
    public InsightsConfig setAutoTrackingExceptions(Class<?>[] exceptions) {
        autoTrackingExceptions = exceptions;
        return this;
    }

    public InsightsConfig setTrackOrientationChanges(boolean track) {
        trackOrientationChanges = track;
        return this;
    }

    public InsightsConfig setRecordAllThreadsWithCrash() {
        recordAllThreadsWithCrash = true;
        return this;
    }

    public InsightsConfig setViewTracking(boolean track) {
        viewTracking = track;
        return this;
    }

    public InsightsConfig setAutoTrackingUseShortName(boolean shortName) {
        autoTrackingUseShortName = shortName;
        return this;
    }

    public InsightsConfig enableManualSessionControl() {
        manualSessionControl = true;
        return this;
    }

    public InsightsConfig setUpdateSessionTimerDelay(int seconds) {
        updateSessionTimerDelay = seconds;
        return this;
    }

    public InsightsConfig setRecordAppStartTime(boolean record) {
        recordAppStartTime = record;
        return this;
    }

    /**
     * Overwrites all four values at once, so passing null for one part drops whatever was set for
     * it before.
     */
    public InsightsConfig setLocation(String country, String city, String gpsCoordinates, String ipAddress) {
        this.country = country;
        this.city = city;
        this.gpsCoordinates = gpsCoordinates;
        this.ipAddress = ipAddress;
        return this;
    }

    /**
     * Keys in the new map overwrite equal keys and the rest stay; a null map makes putAll throw
     * NullPointerException.
     */
    public InsightsConfig setUserProperties(Map<String, Object> properties) {
        userProperties.putAll(properties);
        return this;
    }
}
