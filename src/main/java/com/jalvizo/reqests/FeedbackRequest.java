/*
 * Describes one feedback submission as an immutable request. toJson copies the stored values into
 * a FeedbackPayloadBuilder, with the method fixed to Mobile, and getHeaders and getRoute tell the
 * sender how and where to post it. The status, together with the rating, decides whether the body
 * marks the survey as dismissed.
 */
package com.jalvizo.reqests;

import com.jalvizo.RequestFactory;
import com.jalvizo.reqests.base.Request;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackRequest implements Request {
    public enum Status {
        SUCCESS, DISMISSED, ERROR
    }

    private final int rating;
    private final String feedback;
    private final String writeKey;
    private final String userId;
    private final String campaign;
    private final Map<String, Object> traits;
    private final Status status;

    /**
     * In the arguments, campaign comes before userId, and both are strings, so swapping them still
     * compiles.
     */
    public FeedbackRequest(
            int rating,
            String feedback,
            String writeKey,
            String campaign,
            String userId,
            Map<String, Object> traits,
            Status status) {
        this.rating = rating;
        this.feedback = feedback;
        this.writeKey = writeKey;
        this.campaign = campaign;
        this.userId = userId;
        this.traits = traits;
        this.status = status;
    }

    @Override
    public JSONObject toJson() {
        FeedbackPayloadBuilder builder = new FeedbackPayloadBuilder();
        builder.setRating(rating);
        builder.setFeedback(feedback);
        builder.setWriteKey(writeKey);
        builder.setUserId(userId);
        builder.setCampaign(campaign);
        builder.setMethod("Mobile");
        builder.setTraits(traits);
        builder.setStatus(status);
        return builder.toJson();
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json");
        map.put("Accept", "application/json");
        // Built from the default locale: language en and country US give en-US, and an empty
        // country gives en-.
        map.put("Accept-Language", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
        return map;
    }

    @Override
    public String getRoute() {
        return RequestFactory.route("api/responses");
    }
}
