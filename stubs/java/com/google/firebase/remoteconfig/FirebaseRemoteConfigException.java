// Stand-in for Firebase Remote Config's exception (firebase-config is not served here).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
