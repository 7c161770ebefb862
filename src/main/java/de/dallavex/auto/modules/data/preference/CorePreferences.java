/*
 * Keeps one private SharedPreferences file, opened from the application context, and stores each
 * Key as a string under its enum name.
 */
package de.dallavex.auto.modules.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored settings (the redirect URLs of the current order). getInstance(Context) must
 * have run once before getInstance().
 */
public class CorePreferences {

    private static final String NAME = "autoid_core_preferences";

    /**
     * Made by the first getInstance(Context) call; later calls ignore their context argument.
     */
    private static CorePreferences instance;

    private final SharedPreferences preferences;

    public enum Key {
        URL_SUCCESS,
        URL_FAIL
    }

    private CorePreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static CorePreferences getInstance(Context context) {
        if (instance == null) {
            instance = new CorePreferences(context);
        }
        return instance;
    }

    public static CorePreferences getInstance() {
        return instance;
    }

    /**
     * Returns null when the key was never stored.
     */
    public String getString(Key key) {
        return preferences.getString(key.name(), null);
    }

    /**
     * apply writes to disk in the background, but getString sees the new value at once.
     */
    public void put(Key key, String value) {
        preferences.edit().putString(key.name(), value).apply();
    }
}
