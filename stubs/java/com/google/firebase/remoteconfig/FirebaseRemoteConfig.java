// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, which no registry serves here).
// It keeps the defaults the app sets and the values it has activated; there is no remote backend: a fetch
// takes the values that the setting "firebase.remoteconfig" names ("key=value,key=value"; none by default).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new LinkedHashMap<>();
    private final Map<String, String> fetched = new LinkedHashMap<>();
    private final Map<String, String> active = new LinkedHashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    /** Activates the last fetched values; true when that changed the active ones. */
    public synchronized Task<Boolean> fetchAndActivate() {
        fetched.clear();
        for (String pair : System.getProperty("firebase.remoteconfig", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fetched.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized Task<Void> reset() {
        fetched.clear();
        active.clear();
        defaults.clear();
        return Tasks.forResult(null);
    }

    public synchronized String getString(String key) {
        String v = active.get(key);
        if (v == null) v = defaults.get(key);
        return v == null ? FirebaseRemoteConfigValue.DEFAULT_VALUE_FOR_STRING : v;
    }

    public boolean getBoolean(String key) {
        return FirebaseRemoteConfigValue.of(getString(key)).asBoolean();
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String k : defaults.keySet()) all.put(k, FirebaseRemoteConfigValue.of(getString(k)));
        for (String k : active.keySet()) all.put(k, FirebaseRemoteConfigValue.of(getString(k)));
        return all;
    }
}
