/*
 * Connects to the Pusher channel described by a PusherInfo and turns its "result" events into
 * calls on a three-way callback. Each subscribe call disconnects any client already held in the
 * field before creating a new one, so one instance keeps at most one connection. Event payloads
 * are compared as whole strings and are not parsed as JSON.
 */
package de.dallavex.auto.sdk;

import androidx.annotation.NonNull;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;

import de.dallavex.auto.modules.Network.Models.DataObjectModels.PusherInfo;

public class PusherSubscriber {

    private static final String TAG = "PusherSubscriber";

    private Pusher pusher;

    public void subscribeForPusherIdentResult(@NonNull PusherInfo pusherInfo, PusherIdentResultCallback pusherIdentResultCallback) {

        try {
            PusherOptions options = new PusherOptions();
            options.setCluster(pusherInfo.cluster);

            if (pusher != null) {
                pusher.disconnect();
            }
            pusher = new Pusher(pusherInfo.key, options);

            pusher.subscribe(pusherInfo.channel).bind("result", event -> {

                String data = event.getData();

                // Only these three exact texts trigger a callback; any other payload, including
                // the same JSON with different spacing or key order, falls to the default branch
                // and is ignored.
                switch (data) {
                    case "{\"message\":\"success\"}":
                        pusherIdentResultCallback.onSuccess();
                        break;

                    case "{\"message\":\"continue\"}":
                        pusherIdentResultCallback.onVideo();
                        break;

                    case "{\"message\":\"fail\"}":
                        pusherIdentResultCallback.onFailure();
                        break;
                    default:
                        break;

                }

            });
            pusher.connect();
        } catch (Exception e) {
            e.getLocalizedMessage();


        }
    }

    /**
     * onSuccess, onVideo and onFailure answer the payload messages "success", "continue" and
     * "fail" in that order.
     */
    public interface PusherIdentResultCallback {
        void onSuccess();

        void onVideo();

        void onFailure();
    }

}
