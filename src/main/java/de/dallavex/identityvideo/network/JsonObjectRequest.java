/*
 * Sends an HTTP request through the client supplied by NetworkRequest and turns the response body
 * into a JSONObject result. Headers added with addHeader are stored until run applies them to the
 * outgoing request; then the status code, parsed body and success flag, or the caught exception,
 * are packed into a RequestResult.
 */
package de.dallavex.identityvideo.network;

import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class JsonObjectRequest extends NetworkRequest<JSONObject> {

    private static final String TAG = "JsonObjectRequest";
    private HashMap<String, String> headers;

    public interface JsonObjectRequestCallback extends RequestResultCallback<JSONObject> { }

    public JsonObjectRequest(String url, int method, JsonObjectRequestCallback callback) {
        super(url, method, callback);
    }

    /**
     * The map is created on first use; adding the same key again replaces its earlier value.
     */
    public void addHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(key, value);
    }

    @Override
    protected String getContentType() {
        return "application/json";
    }

    @Override
    protected RequestResult<JSONObject> run(HttpUriRequest request) {
        RequestResult<JSONObject> requestResult = new RequestResult<>();
        HttpClient client = getClient();

        try {

            if (headers != null) {
                for (String key : headers.keySet()) {
                    request.addHeader(key, headers.get(key));
                }
            }

            HttpResponse response = client.execute(request);

            requestResult.statusCode = response.getStatusLine().getStatusCode();

            String line = EntityUtils.toString(response.getEntity(), "UTF-8");

            // an empty or one-character body is treated as an empty object
            if (line.length() <= 1) {
                requestResult.result = new JSONObject("{}");
            } else {
                requestResult.result = new JSONObject(line);
            }

            // Success only means a response arrived and its body parsed; a 500 status with a JSON
            // body still counts as success, so callers must check statusCode.
            requestResult.success = true;
        } catch (Exception e) {
            requestResult.exception = new Exception(e);
            requestResult.success = false;
        }

        return requestResult;
    }
}
