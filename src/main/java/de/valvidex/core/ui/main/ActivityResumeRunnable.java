/*
 * Runnable that brings the capture activity back from the face-capture feedback screen. It acts
 * only when the host is the capture activity and the static feedbackShown flag is set. It restores
 * the camera view and stamps the presenter's last-shown time. It removes the feedback fragment
 * only when fragmentReady is set, which also resets both flags.
 */
package de.valvidex.core.ui.main;

import androidx.fragment.app.FragmentActivity;

import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;

/**
 * Runnable that resumes the activity after the user feedback screen.
 */
public final class ActivityResumeRunnable implements Runnable {

    public final FaceCaptureFeedbackFragment fragment;

    public ActivityResumeRunnable(FaceCaptureFeedbackFragment userFeedbackFragment) {
        this.fragment = userFeedbackFragment;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof IDnowActivity && FaceCaptureFeedbackFragment.feedbackShown) {
            IDnowActivity idActivity = (IDnowActivity) activity;
            idActivity.manualClassificationRequested = false;
            idActivity.idCardBorder.setElevation(1.0f);
            idActivity.securityFeatureController.setCameraVisible(true);
            idActivity.viewPresenter.lastShownTime = System.currentTimeMillis();
            if (idActivity.fragmentReady) {
                FragmentNavigator.removeFragment(idActivity, FaceCaptureFeedbackFragment.class);
                FaceCaptureFeedbackFragment.feedbackShown = false;
                idActivity.fragmentReady = false;
            }
            // Queued feedback is shown first; only with none pending is the last response
            // reprocessed, with suppressNextResult set.
            if (idActivity.viewPresenter.hasPending()) {
                idActivity.viewPresenter.showNext(false);
            } else {
                idActivity.suppressNextResult = true;
                idActivity.processNextState(idActivity.response);
            }
        }
    }
}
