/*
 * Holds the widget settings and UI texts returned for a widget request, parsed from JSON into
 * plain public fields. fromJson reads a nested widget object and, inside it, a nested translation
 * object whose upper-case keys map onto the Translation fields. Both classes are Serializable and
 * hold only strings, booleans and the nested Translation, so a parsed config can be serialized as
 * a whole.
 */
package com.jalvizo.reqests;

import java.io.Serializable;

import org.json.JSONObject;

public class WidgetConfig implements Serializable {
    /**
     * Holds the survey texts and promotion options: one common promotion, plus separate variants
     * for promoter, passive and detractor answers.
     */
    public static class Translation implements Serializable {

        public String us;
        public String howLikelyUs;
        public String howLikely;
        public String unlikely;
        public String likely;
        public String followup;
        public String dismiss;
        public String submit;
        public String thanks;
        public String filled;
        public String thanksPromoter;
        public String thanksPassive;
        public String thanksDetractor;

        // Common
        public String promotionLink;
        public String promotionText;

        // Promoter promotion
        public String promotionLinkPromoter;
        public String promotionTextPromoter;

        // Passive promotion
        public String promotionLinkPassive;
        public String promotionTextPassive;

        // Detractor promotion
        public String promotionLinkDetractor;
        public String promotionTextDetractor;

        // Common
        public boolean promotionAppReview;

        // Promoter promotion
        public boolean promotionAppReviewPromoter;

        // Passive promotion
        public boolean promotionAppReviewPassive;

        // Detractor promotion
        public boolean promotionAppReviewDetractor;

        /**
         * Each key is read with optString or optBoolean, so a missing key gives an empty string or
         * false instead of throwing. json must not be null, because the first read is made on it
         * directly.
         */
        private static Translation fromJson(JSONObject json) {
            Translation translation = new Translation();
            translation.us = json.optString("US");
            translation.howLikelyUs = json.optString("HOW_LIKELY_US");
            translation.howLikely = json.optString("HOW_LIKELY");
            translation.unlikely = json.optString("UNLIKELY");
            translation.likely = json.optString("LIKELY");
            translation.followup = json.optString("FOLLOWUP");
            translation.dismiss = json.optString("DISMISS");
            translation.submit = json.optString("SUBMIT");
            translation.thanks = json.optString("THANKS");
            translation.filled = json.optString("FILLED");
            translation.thanksPromoter = json.optString("THANKS_PROMOTER");
            translation.thanksPassive = json.optString("THANKS_PASSIVE");
            translation.thanksDetractor = json.optString("THANKS_DETRACTOR");
            translation.promotionLink = json.optString("PROMOTION_LINK");

            translation.promotionText = json.optString("PROMOTION_TEXT");
            translation.promotionLinkPromoter = json.optString("PROMOTION_LINK_PROMOTER");
            translation.promotionTextPromoter = json.optString("PROMOTION_TEXT_PROMOTER");
            translation.promotionLinkPassive = json.optString("PROMOTION_LINK_PASSIVE");
            translation.promotionTextPassive = json.optString("PROMOTION_TEXT_PASSIVE");
            translation.promotionLinkDetractor = json.optString("PROMOTION_LINK_DETRACTOR");
            translation.promotionTextDetractor = json.optString("PROMOTION_TEXT_DETRACTOR");
            // An absent app-review flag reads as false, so that review option stays off unless the
            // server sends true.
            translation.promotionAppReview = json.optBoolean("PROMOTION_APP_REVIEW");
            translation.promotionAppReviewPromoter = json.optBoolean("PROMOTION_APP_REVIEW_PROMOTER");
            translation.promotionAppReviewPassive = json.optBoolean("PROMOTION_APP_REVIEW_PASSIVE");
            translation.promotionAppReviewDetractor = json.optBoolean("PROMOTION_APP_REVIEW_DETRACTOR");

            return translation;
        }
    }

    public boolean visible;
    public String language;
    public String color;
    public String primaryColor;
    public String backgroundColor;
    public String foregroundColor;
    public String colorCode;
    public String serviceName;
    public String position;
    public boolean showNumbers;
    public boolean showPoweredBy;
    /**
     * surveyDelay and displayed are kept as the raw strings received, not converted to numbers or
     * times.
     */
    public String surveyDelay;
    public String displayed;
    public String campaign;
    public Translation translation;

    public WidgetConfig() {
    }

    /**
     * Requires a widget key that holds an object. optJSONObject returns null for a missing or
     * non-object value, and the next read on it then throws NullPointerException; the same applies
     * to the translation object inside it.
     */
    public static WidgetConfig fromJson(JSONObject json) {
        JSONObject jsonWidget = json.optJSONObject("widget");

        WidgetConfig config = new WidgetConfig();
        // For example, a widget object containing only visible true gives visible true,
        // showNumbers false and every string field empty.
        config.visible = jsonWidget.optBoolean("visible");
        config.language = jsonWidget.optString("language");
        config.color = jsonWidget.optString("color");
        config.primaryColor = jsonWidget.optString("primaryColor");
        config.backgroundColor = jsonWidget.optString("backgroundColor");
        config.foregroundColor = jsonWidget.optString("foregroundColor");
        config.colorCode = jsonWidget.optString("colorCode");
        config.serviceName = jsonWidget.optString("serviceName");
        config.position = jsonWidget.optString("position");
        config.showNumbers = jsonWidget.optBoolean("showNumbers");
        config.showPoweredBy = jsonWidget.optBoolean("showPoweredBy");
        config.surveyDelay = jsonWidget.optString("surveyDelay");
        config.displayed = jsonWidget.optString("displayed");
        config.campaign = jsonWidget.optString("campaign");
        // The translation is parsed last, and its values are copied into fields, so the config
        // keeps no reference to the JSON objects.
        config.translation = Translation.fromJson(jsonWidget.optJSONObject("translation"));

        return config;
    }
}
