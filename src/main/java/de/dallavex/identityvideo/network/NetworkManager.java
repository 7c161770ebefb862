/*
 * Uploads a screenshot: uploadImage builds a JSON body with the identification hash, the bitmap
 * encoded to Base64 by ImageUtils, the index, session id and type, attaches an X-XSRF-TOKEN header
 * and places the request on a newly created RequestQueue, with the caller's callback handed to the
 * request.
 */
package de.dallavex.identityvideo.network;

import android.graphics.Bitmap;

import de.dallavex.identityvideo.network.utils.ImageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkManager {
    private static final String TAG = "NetworkManager";

    private static final String XSRF_TOKEN = "YOUR_XSRF_TOKEN";

    public NetworkManager() {
    }

    public void uploadImage(final String sessionUuid, final String identityHash, String typeFront, long index, final Bitmap bitmap, JsonObjectRequest.JsonObjectRequestCallback callback) {
        // The target URL is the configured host endpoint plus a fixed upload path.
        String url = UrlConfig.Vos.getHostEndpointUrl() + "/api/v1/app/agent_ng/upload_screenshot";

        RequestQueue requestQueue = new RequestQueue();
        JsonObjectRequest request = new JsonObjectRequest(url, 0, callback);

        try {
            JSONObject jsonEntity = new JSONObject();
            jsonEntity.put(IdentificationData.IDENTIFICATION_HASH, identityHash);
            jsonEntity.put("image", ImageUtils.convertBitmapToImageBase64(bitmap));
            jsonEntity.put("index", index);
            jsonEntity.put("session_id", sessionUuid);
            jsonEntity.put("type", typeFront);
            request.setJsonEntity(jsonEntity);
        } catch (JSONException e) {
        }

        request.addHeader("X-XSRF-TOKEN", XSRF_TOKEN);
        requestQueue.addRequestToQueue(request);
    }
}
