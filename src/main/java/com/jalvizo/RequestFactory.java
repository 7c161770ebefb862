package com.jalvizo;

import com.jalvizo.reqests.base.HttpRequestSender;
import com.jalvizo.reqests.base.RequestSender;

/**
 * Builds the sender of the survey's requests, and names the host they go to: the system property
 * "jalvizo.url" when set (e.g. a local stand-in), else the survey service.
 */
public class RequestFactory {

    private static final String DEFAULT_HOST = "https://app.jalvizo.com/";

    public static RequestSender create() {
        return new HttpRequestSender();
    }

    public static String route(String path) {
        String host = System.getProperty("jalvizo.url", DEFAULT_HOST);
        return (host.endsWith("/") ? host : host + "/") + path;
    }
}
