/*
 * Holds the success and fail redirect targets of an order; the JSONObject constructor requires
 * both keys and throws JSONException if either is missing, while the other constructors accept any
 * values, null included.
 */
package de.dallavex.identityvideo.network;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RedirectUrl implements Serializable {

    private String success;
    private String fail;

    public RedirectUrl() {
    }

    public RedirectUrl(JSONObject jsonObject) throws JSONException {
        success = jsonObject.getString("success");
        fail = jsonObject.getString("fail");
    }

    public RedirectUrl(String success, String fail) {
        this.success = success;
        this.fail = fail;
    }

    public String getFail() {
        return fail;
    }

    public String getSuccess() {
        return success;
    }
}
