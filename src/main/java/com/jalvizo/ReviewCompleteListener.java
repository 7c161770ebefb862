/*
 * Last step of the in-app review chain: once the launched review flow completes, it finishes the
 * activity with SUCCESS.
 */
package com.jalvizo;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.jalvizo.reqests.FeedbackRequest;

class ReviewCompleteListener implements OnCompleteListener<Void> {

    final ReviewInfoListener infoListener;

    ReviewCompleteListener(ReviewInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // The task's outcome is not checked, so a failed flow also reports SUCCESS.
        activity().finishWith(FeedbackRequest.Status.SUCCESS);
    }

    private JalviZoActivity activity() {
        return infoListener.clickListener.activity;
    }
}
