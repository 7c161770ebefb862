/*
 * Describes a request for the widget configuration. toJson fills a WidgetPayloadBuilder with the
 * stored key, user, traits and force flag plus a fixed Mobile method, and the sender posts the
 * result to the widget route.
 */
package com.jalvizo.reqests;

import com.jalvizo.RequestFactory;
import com.jalvizo.reqests.base.Request;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class WidgetRequest implements Request {
    private final String writeKey;
    private final String userId;
    private final Map<String, Object> traits;
    private final boolean forceSurvey;

    /**
     * forceSurvey is passed through to the payload unchanged.
     */
    public WidgetRequest(String writeKey, String userId, Map<String, Object> traits, boolean forceSurvey) {
        this.traits = traits;
        this.userId = userId;
        this.writeKey = writeKey;
        this.forceSurvey = forceSurvey;
    }

    @Override
    public JSONObject toJson() {
        WidgetPayloadBuilder builder = new WidgetPayloadBuilder();
        builder.setWriteKey(writeKey);
        builder.setUserId(userId);
        builder.setMethod("Mobile");
        builder.setTraits(traits);
        builder.setForceSurvey(forceSurvey);

        return builder.toJson();
    }

    @Override
    public Map<String, String> getHeaders() {
        // Unlike the feedback request, no Accept header is set; the language tag comes from the
        // default locale, for example en-US.
        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json");
        map.put("Accept-Language", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
        return map;
    }

    @Override
    public String getRoute() {
        return RequestFactory.route("api/widget");
    }
}
