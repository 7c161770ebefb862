/*
 * Middle step of the in-app review chain: on a successful review-info request it launches the
 * review flow on the activity and passes completion to ReviewCompleteListener. On failure it opens
 * the fallback URL; an empty URL shows the thanks panel instead.
 */
package com.jalvizo;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {

    final ReviewClickListener clickListener;

    final ReviewManager reviewManager;

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful has been checked.
            ReviewInfo reviewInfo = task.getResult();
            Task<Void> flow = reviewManager.launchReviewFlow(activity(), reviewInfo);
            flow.addOnCompleteListener(new ReviewCompleteListener(this));
        } else {
            activity().openUrl(clickListener.result.getFallbackUrl());
        }
    }

    private JalviZoActivity activity() {
        return clickListener.activity;
    }

    ReviewInfoListener(ReviewClickListener clickListener, ReviewManager reviewManager) {
        this.clickListener = clickListener;
        this.reviewManager = reviewManager;
    }
}
