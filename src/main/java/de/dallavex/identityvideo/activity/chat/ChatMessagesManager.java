/*
 * Posts the user's chat text to the backend's client chat endpoint through one static RequestQueue
 * shared by every send. getChatBody builds the JSON body from the session id and text, and
 * sendMessage attaches it to the request and queues it. A successful reply is silent; any failure
 * or non-200 reply shows a generic error toast using the Context passed in.
 */
package de.dallavex.identityvideo.activity.chat;

import android.content.Context;
import android.widget.Toast;

import de.dallavex.identityvideo.network.JsonObjectRequest;
import de.dallavex.identityvideo.network.NetworkRequest;
import de.dallavex.identityvideo.network.RequestQueue;
import de.dallavex.identityvideo.network.UrlConfig;
import de.dallavex.identityvideo.sdk.R;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessagesManager {

    private static final String TAG = ChatMessagesManager.class.getSimpleName();

    /**
     * Created once at class load and reused by every sendMessage call.
     */
    private static final RequestQueue requestQueue = new RequestQueue();

    private static final String KEY_P2P_SESSION_ID = "p2p_session_id";

    private static final String KEY_CHAT_INFO = "chat_info";

    private static final String KEY_NICK_NAME = "nickname";

    private static final String KEY_TEXT = "text";

    /**
     * Builds {"p2p_session_id": id, "chat_info": {"nickname": fixed name, "text": text}}; a
     * JSONException is swallowed, leaving whatever keys were put so far.
     */
    private static JSONObject getChatBody(String sessionId, String text) {
        JSONObject params = new JSONObject();
        try {
            params.put(KEY_P2P_SESSION_ID, sessionId);
            JSONObject chatInfo = new JSONObject();
            chatInfo.put(KEY_NICK_NAME, "Example customer");
            chatInfo.put(KEY_TEXT, text);
            params.put(KEY_CHAT_INFO, chatInfo);
        } catch (JSONException ignored) {
        }
        return params;
    }

    public static void sendMessage(Context context, String sessionId, String text) {
        // The path is appended directly to the host endpoint, so that value must not end with a
        // slash.
        String url = UrlConfig.Vos.getHostEndpointUrl() + "/api/v1/app/chat/client";
        NetworkRequest<JSONObject> request =
                new JsonObjectRequest(
                        url,
                        1,
                        new JsonObjectRequest.JsonObjectRequestCallback() {
                            @Override
                            public void onResult(
                                    int status, JSONObject result, NetworkRequest<JSONObject> handle) {
                                // Any status other than 200, including other 2xx codes such as
                                // 201, is routed to onError and shows the error toast.
                                if (status != HttpURLConnection.HTTP_OK) {
                                    onError(status, new Exception("Unexpected statusCode"), handle);
                                }
                            }

                            @Override
                            public void onError(
                                    int status, Exception exception, NetworkRequest<JSONObject> handle) {
                                // Uses the Context captured from the sendMessage caller, so the
                                // toast depends on that Context still being usable when the reply
                                // arrives.
                                Toast.makeText(context, R.string.itm_vsdk_generic_error_message, Toast.LENGTH_SHORT).show();
                            }
                        });
        try {
            // If attaching the body throws, the exception is ignored and the request is still
            // queued.
            request.setJsonEntity(getChatBody(sessionId, text));
        } catch (JSONException ignored) {
        }
        requestQueue.addRequestToQueue(request);
    }
}
