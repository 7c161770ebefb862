/*
 * Base of a request that the network RequestQueue runs on its worker thread by calling execute.
 * buildRequest makes an HttpPut for METHOD_PUT and an HttpPost otherwise, with the subclass's
 * content type and the JSON body if one was set. The subclass's run sends it and returns a
 * RequestResult. Any exception becomes a failed result. The callback is then invoked on the main
 * thread and receives the request itself as its last argument.
 */
package de.dallavex.identityvideo.network;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request run by RequestQueue on a worker thread; subclasses execute it and parse the answer,
 * and the callback hears the outcome on the main thread. Method 0 sends a POST, 1 a PUT.
 */
public abstract class NetworkRequest<T> {

    public static final int METHOD_POST = 0;
    public static final int METHOD_PUT = 1;

    private final String url;
    private final int method;
    private final RequestResultCallback<T> callback;
    /**
     * Null means the request is sent without a body.
     */
    private JSONObject jsonEntity;

    protected NetworkRequest(String url, int method, RequestResultCallback<T> callback) {
        this.url = url;
        this.method = method;
        this.callback = callback;
    }

    protected abstract RequestResult<T> run(HttpUriRequest request);

    protected abstract String getContentType();

    protected HttpClient getClient() {
        return new DefaultHttpClient();
    }

    public void setJsonEntity(JSONObject jsonEntity) throws JSONException {
        // Stores a copy reparsed from text, so later changes to the caller's object do not reach
        // the request.
        this.jsonEntity = new JSONObject(jsonEntity.toString());
    }

    public String getUrl() {
        return url;
    }

    /**
     * Runs the request on the calling thread and posts the outcome to the main thread.
     */
    void execute() {
        RequestResult<T> result;
        try {
            result = run(buildRequest());
        } catch (Exception e) {
            // A new result has success false and statusCode 0, so a thrown exception reaches the
            // callback as onError(0, e).
            result = new RequestResult<>();
            result.exception = e;
        }
        final RequestResult<T> outcome = result;
        // Without a callback the request still runs; only the delivery is skipped.
        if (callback == null) {
            return;
        }
        // Posting to the main looper lets callbacks touch views directly.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (outcome.success) {
                callback.onResult(outcome.statusCode, outcome.result, this);
            } else {
                callback.onError(outcome.statusCode, outcome.exception, this);
            }
        });
    }

    private HttpUriRequest buildRequest() throws java.io.UnsupportedEncodingException {
        // Only METHOD_PUT gives a PUT; any other method value, not just 0, sends a POST.
        HttpEntityEnclosingRequestBase request = method == METHOD_PUT ? new HttpPut(url) : new HttpPost(url);
        request.setHeader("Content-Type", getContentType());
        request.setHeader("Accept", "application/json");
        if (jsonEntity != null) {
            request.setEntity(new StringEntity(jsonEntity.toString(), "UTF-8"));
        }
        return request;
    }
}
