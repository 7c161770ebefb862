package de.valvidex.core.util;

import android.app.Activity;

import de.valvidex.core.nfc.ReadIdConfig;

/**
 * Builds the ReadID reader's configuration. ReadID is reached only by reflection: when it is not
 * in the app, each call throws and the caller's catch skips the reader.
 */
public final class ReadIdHelper {
    private ReadIdHelper() {
    }

    /**
     * A ReadID Configuration for the server in ReadIdConfig, authorized with the given token.
     */
    public static Object buildConfig(String oauthToken) throws Exception {
        Class<?> configurationClass = Class.forName("com.readid.core.configuration.Configuration");
        return configurationClass.getConstructor(String.class, String.class).newInstance(ReadIdConfig.baseUrl, oauthToken);
    }

    /**
     * Checks that the ReadID reader can be started from the activity.
     */
    public static void prepare(Activity activity) throws Exception {
        Class.forName("com.readid.core.ReadID", false, activity.getClassLoader());
    }
}
