/*
 * Failure callback that finishes the owning activity with ERROR status, reaching it through the
 * click listener.
 */
package com.jalvizo;

import com.google.android.play.core.tasks.OnFailureListener;
import com.jalvizo.reqests.FeedbackRequest;

class ReviewErrorListener implements OnFailureListener {

    final ReviewClickListener clickListener;

    ReviewErrorListener(ReviewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFailure(Exception exception) {
        clickListener.activity.finishWith(FeedbackRequest.Status.ERROR);
    }
}
