/*
 * Posts one request on a background thread and hands the outcome to an optional callback on the
 * main thread. doInBackground runs sendRequest, which writes the JSON body, records the status
 * code and reads the body only for HTTP 200. onPostExecute then parses that text in deliverResult.
 * The status code is kept in a field between the two phases.
 */
package com.jalvizo.reqests.base;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

class RequestTask extends AsyncTask<Void, Void, String> {

    private Request request;
    private RequestSender.Callback callback;
    /**
     * Stays 0 if the request fails before a status code is read.
     */
    private int responseCode;

    RequestTask(Request request, RequestSender.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    /**
     * Any exception, including a network failure, ends here with an empty string, which later
     * reaches the callback as a null body.
     */
    private String sendRequest() {
        String response = "";

        try {
            URL url = new URL(request.getRoute());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            Map<String, String> headers = request.getHeaders();

            // Append headers
            for (String key: headers.keySet()) {
                conn.setRequestProperty(key, headers.get(key));
                new StringBuilder().append("Header: ").append(key).append(" : ").append(headers.get(key));
            }

            // Setup
            conn.setChunkedStreamingMode(0);
            // Together with the chunked mode above, which uses the default chunk size, this lets
            // the body stream out as a POST without its length being known first.
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");

            // Write the payload
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            try {
                // The bytes use the platform default charset.
                out.write(request.toJson().toString().getBytes());
                out.flush();
            } catch (IOException e) {
                conn.disconnect();
                throw e;
            } finally {
                out.close();
            }

            // Connect
            conn.connect();

            // Read response
            responseCode = conn.getResponseCode();
            // Opening the output stream already connected, so the connect call above has no
            // further effect; getResponseCode sets the code checked here.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                response = readStream(inputStream);
            }
        } catch (Exception e) {
        }

        return response;
    }

    private void deliverResult(String response) {
        try {
            // For example, a 404 leaves an empty string, so onSuccess gets a null body and code
            // 404. Malformed text instead makes JSONObject throw, and onError is called.
            JSONObject json = (response == null || response.isEmpty()) ? null : new JSONObject(response);
            if (callback != null) {
                callback.onSuccess(json, responseCode);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        return sendRequest();
    }

    @Override
    protected void onPostExecute(String s) {
        deliverResult(s);
    }

    private String readStream(final InputStream is) {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(is));
            String line;
            // Line breaks are dropped while the lines are joined, which does not change how valid
            // JSON text parses.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();
    }
}
