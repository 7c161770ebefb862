/*
 * Contract for a request that can be posted: its body, headers and target URL.
 */
package com.jalvizo.reqests.base;

import java.util.Map;

import org.json.JSONObject;

public interface Request {
    JSONObject toJson();

    Map<String, String> getHeaders();

    String getRoute();

}
