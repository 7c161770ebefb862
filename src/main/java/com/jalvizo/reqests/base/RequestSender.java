/*
 * Contract for sending a request, optionally reporting the parsed response or an error through a
 * Callback.
 */
package com.jalvizo.reqests.base;

import org.json.JSONObject;

public interface RequestSender {

    interface Callback {
        void onSuccess(JSONObject json, int code);

        void onError(Exception e);
    }

    <T> void send(Request request);

    <T> void sendWithCallback(Request request, Callback callback);
}
