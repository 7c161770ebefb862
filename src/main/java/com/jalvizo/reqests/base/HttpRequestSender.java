/*
 * Sends each request by starting a new RequestTask; send is sendWithCallback with no callback.
 */
package com.jalvizo.reqests.base;

public class HttpRequestSender implements RequestSender {

    @Override
    public <T> void send(Request request) {
        this.sendWithCallback(request, null);
    }

    @Override
    public void sendWithCallback(Request request, Callback callback) {
        new RequestTask(request, callback).execute();
    }
}
