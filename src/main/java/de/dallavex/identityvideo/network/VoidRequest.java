/*
 * Runs an HTTP request whose response body is not turned into a result object, so only the status
 * code and outcome are reported. Reading of the response is done in run with the client supplied
 * by NetworkRequest, and JSON is declared as the content type.
 */
package de.dallavex.identityvideo.network;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;

public class VoidRequest extends NetworkRequest<Void> {

    private static final String TAG = VoidRequest.class.getSimpleName();

    @Override
    protected RequestResult run(HttpUriRequest request) {
        HttpClient client = getClient();
        RequestResult result = new RequestResult();

        try {
            HttpResponse response = client.execute(request);
            result.statusCode = response.getStatusLine().getStatusCode();

            // Reads the whole body as UTF-8, which drains the entity stream. A response without an
            // entity gives an empty string.
            String responseString = response.getEntity() != null
                    ? EntityUtils.toString(response.getEntity(), "UTF-8") : "";

            new StringBuilder().append(request.getURI().toString())
                    .append(" > (").append(result.statusCode).append(") ")
                    .append(responseString);

            result.success = true;
        } catch (IOException e) {
            // On IOException, statusCode keeps its default and the exception is stored for the
            // callback.
            result.success = false;
            result.exception = e;
        }
        return result;
    }

    @Override
    protected String getContentType() {
        return "application/json";
    }

    /**
     * Passes path, method and callback on to NetworkRequest unchanged.
     */
    public VoidRequest(String path, int method, VoidRequestResultCallback callback) {
        super(path, method, callback);
    }

    /**
     * Fixes the callback's type parameter to Void.
     */
    public interface VoidRequestResultCallback extends RequestResultCallback<Void> {
    }
}
