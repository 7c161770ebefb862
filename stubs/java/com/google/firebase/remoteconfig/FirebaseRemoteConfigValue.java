// Stand-in for Firebase Remote Config's value type (firebase-config is not served here): a string value.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {
    static final String DEFAULT_VALUE_FOR_STRING = "";

    private final String value;

    private FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    static FirebaseRemoteConfigValue of(String value) {
        return new FirebaseRemoteConfigValue(value);
    }

    public String asString() {
        return value;
    }

    boolean asBoolean() {
        String v = value.trim().toLowerCase(java.util.Locale.ROOT);
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
    }
}
