package com.jalvizo;

import android.text.TextUtils;

import com.jalvizo.reqests.WidgetConfig;

/**
 * What follows a submitted score: scores 9-10 are promoters, 7-8 passives and the rest detractors.
 * Each group has its own thanks text, promotion text, link and app-review switch; an empty group
 * text or link falls back to the common one.
 */
class RatingResult {

    private final WidgetConfig.Translation translation;
    private final int rating;

    RatingResult(WidgetConfig widget, int rating) {
        this.translation = widget.translation;
        this.rating = rating;
    }

    private boolean isPromoter() {
        return rating >= 9;
    }

    private boolean isPassive() {
        return rating >= 7 && rating <= 8;
    }

    private static String orFallback(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    /**
     * The review prompt shows when the score's group has something to promote.
     */
    boolean shouldShowReviewPrompt() {
        return shouldRequestReview() || !TextUtils.isEmpty(getReviewButtonLabel());
    }

    boolean shouldRequestReview() {
        if (isPromoter()) {
            return translation.promotionAppReviewPromoter || translation.promotionAppReview;
        } else if (isPassive()) {
            return translation.promotionAppReviewPassive || translation.promotionAppReview;
        }
        return translation.promotionAppReviewDetractor || translation.promotionAppReview;
    }

    String getReviewTitle() {
        if (isPromoter()) {
            return orFallback(translation.thanksPromoter, translation.thanks);
        } else if (isPassive()) {
            return orFallback(translation.thanksPassive, translation.thanks);
        }
        return orFallback(translation.thanksDetractor, translation.thanks);
    }

    String getReviewButtonLabel() {
        if (isPromoter()) {
            return orFallback(translation.promotionTextPromoter, translation.promotionText);
        } else if (isPassive()) {
            return orFallback(translation.promotionTextPassive, translation.promotionText);
        }
        return orFallback(translation.promotionTextDetractor, translation.promotionText);
    }

    String getFallbackUrl() {
        if (isPromoter()) {
            return orFallback(translation.promotionLinkPromoter, translation.promotionLink);
        } else if (isPassive()) {
            return orFallback(translation.promotionLinkPassive, translation.promotionLink);
        }
        return orFallback(translation.promotionLinkDetractor, translation.promotionLink);
    }
}
