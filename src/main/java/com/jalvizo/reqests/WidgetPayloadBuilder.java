/*
 * Builds the JSON body of a widget request from values set beforehand, adding the shared device
 * description and the traits map as a nested object.
 */
package com.jalvizo.reqests;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetPayloadBuilder {
    private String writeKey;
    private String userId;
    private String method;
    private Map<String, Object> traits;
    private boolean forceSurvey;


    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            // A null string removes its key, so an unset userId is simply absent from the body.
            json.put("writeKey", writeKey);
            json.put("userId", userId);
            json.put("method", method);
            // forceSurvey is always written, and it is false if it was never set.
            json.put("forceSurvey", forceSurvey);
            json.put("device", DeviceInfo.instance.toJson());
            json.put("traits", new JSONObject(traits));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public void setForceSurvey(boolean forceSurvey) {
        this.forceSurvey = forceSurvey;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setTraits(Map<String, Object> traits) {
        this.traits = traits;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWriteKey(String writeKey) {
        this.writeKey = writeKey;
    }
}
