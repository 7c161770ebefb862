/*
 * Handles the review button: when the RatingResult asks for an in-app review it requests review
 * info from the Play review API and continues in ReviewInfoListener; otherwise it opens the
 * result's fallback URL through the activity.
 */
package com.jalvizo;

import android.view.View;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

class ReviewClickListener implements View.OnClickListener {

    /**
     * The chained review listeners reach the activity and result through this object.
     */
    final JalviZoActivity activity;

    final RatingResult result;

    @Override
    public void onClick(View v) {
        if (result.shouldRequestReview()) {
            ReviewManager reviewManager = ReviewManagerFactory.create(activity);
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            request.addOnCompleteListener(new ReviewInfoListener(this, reviewManager));
        } else {
            activity.openUrl(result.getFallbackUrl());
        }
    }

    ReviewClickListener(JalviZoActivity activity, RatingResult result) {
        this.activity = activity;
        this.result = result;
    }
}
