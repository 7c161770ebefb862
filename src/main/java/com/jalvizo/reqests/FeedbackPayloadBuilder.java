/*
 * Builds the JSON body of a feedback submission from values set one by one. It adds the shared
 * device description and wraps the traits map as a nested object. Callers set the fields first and
 * then call toJson.
 */
package com.jalvizo.reqests;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackPayloadBuilder {
    private int rating;
    private String feedback;
    private String writeKey;
    private String userId;
    private String campaign;
    private String method;
    private Map<String, Object> traits;
    private FeedbackRequest.Status status;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            // A negative rating is left out, so a rating of -1 sends no rating key.
            if(rating >= 0) {
                json.put("rating", rating);
            }

            // A null value here removes the key instead of storing a JSON null.
            json.put("feedback", feedback);
            json.put("writeKey", writeKey);
            json.put("userId", userId);
            json.put("campaign", campaign);
            json.put("method", method);
            json.put("device", DeviceInfo.instance.toJson());
            json.put("traits", new JSONObject(traits));

            // Append dismissed if appropriate
            if (status == FeedbackRequest.Status.DISMISSED && rating < 0) {
                // For example, status DISMISSED with rating -1 sends dismissed true and no rating,
                // while DISMISSED with rating 7 sends the rating and no dismissed flag.
                json.put("dismissed", true);
            }
        } catch (JSONException e) {
            // On failure the partly filled object is still returned.
            e.printStackTrace();
        }

        return json;
    }


    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setStatus(FeedbackRequest.Status status) {
        this.status = status;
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
