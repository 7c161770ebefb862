package com.salesforce.android.service.common.utilities.validation;

/**
 * Stand-in for the chat SDK's argument checks (minified validation.a, whose c is this
 * checkNotNull).
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
