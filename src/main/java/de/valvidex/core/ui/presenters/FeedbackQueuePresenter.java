/*
 * Queues capture feedback messages and shows them one at a time on the activity reached through
 * the FeedbackView. Callers add CaptureInfo items to messageQueue, which orders them by ascending
 * order. showNext(true) keeps at least 3 s since the last shown message before it polls.
 * showNext(false) polls at once. Messages with id 1 stop tracking and capture, pause the capture
 * fragment, and switch the fragment container once while the activity's fragmentReady flag is
 * false; the target screen depends on session state and description key. Other ids show a
 * FeedbackFragment with formatted texts. The view must be an IDnowActivity.FeedbackViewHandler.
 */
package de.valvidex.core.ui.presenters;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.CaptureInfo;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.main.FeedbackFragment;
import de.valvidex.core.ui.main.LivenessCaptureFragment;
import de.valvidex.core.ui.main.LivenessFragment;
import de.valvidex.core.ui.main.UserFeedbackFragment;
import de.valvidex.core.ui.main.FaceCaptureFeedbackFragment;
import de.valvidex.core.ui.viewinterface.FeedbackView;
import de.valvidex.core.ui.views.ErrorPopup;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.render.TransitionIds;
import de.valvidex.render.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * Controls the response that is given to the user
 */
public final class FeedbackQueuePresenter {

    /**
     * Static, so it is shared across presenters; every new presenter resets it to 0.
     */
    public static int queueCount;

    public final ArrayList<String> userFeedbackKeys =
            new ArrayList<>(
                    Arrays.asList(
                            "idnow.platform.userfeedback.no.corners",
                            "idnow.platform.userfeedback.wrong.document",
                            "idnow.platform.userfeedback.wrong.document.side",
                            "idnow.platform.userfeedback.ocr.unclear",
                            "idnow.platform.userfeedback.documentFaceImage.notVisible"
                    ));
    public final ArrayList<String> confirmationKeys =
            new ArrayList<>(
                    Arrays.asList(
                            "idnow.platform.confirmation.expiredDocument",
                            "idnow.platform.confirmation.underAge")
            );
    /**
     * Ordered by CaptureInfo.order, lowest first: orders 3, 1, 2 are polled as 1, 2, 3. Equal
     * orders come out in no defined order. The capacity of 5 is only an initial size and grows as
     * needed.
     */
    public final PriorityQueue<CaptureInfo> messageQueue =
            new PriorityQueue<>(5, new MessageComparator());
    /**
     * Epoch milliseconds of the last poll that returned a message. It starts at 0, so the first
     * delayed call shows at once.
     */
    public long lastShownTime;
    public FeedbackView view;
    public boolean documentNotAllowed = false;


    public FeedbackQueuePresenter(FeedbackView view) {
        queueCount = 0;
        this.view = view;
        lastShownTime = 0;
    }

    public final void showNext(boolean delayed) {
        if (delayed) {
            // Keeps at least three seconds between two messages
            long sinceSwitched = System.currentTimeMillis() - lastShownTime;
            // If the last message was shown 1200 ms ago, this posts a call 1800 ms later; at 3500
            // ms it shows now. At exactly 3000 ms it posts with zero delay.
            if (sinceSwitched <= 3000) {
                // A Handler built with no arguments uses the calling thread's Looper, so this must
                // run on a thread that has one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FeedbackQueuePresenter.this.showNext(false);
                    }
                }, 3000 - sinceSwitched);
            } else showNext(false);
        } else {
            // On an empty queue, poll gives null and nothing happens, and lastShownTime is left
            // unchanged.
            CaptureInfo nextMessage = messageQueue.poll();
            if (nextMessage != null) {
                lastShownTime = System.currentTimeMillis();
                String description = nextMessage.description;
                int duration = nextMessage.duration;
                String title = nextMessage.title;
                if (nextMessage.id == 1) {
                    // The cast throws ClassCastException if the view is not a FeedbackViewHandler.
                    IDnowActivity activity = ((IDnowActivity.FeedbackViewHandler) view).getActivity();
                    activity.idCardBorder.setElevation(0.0F);
                    IDnowOrchestrator.getInstance().stopTracking();
                    LivenessFragment livenessFragment = LivenessFragment.findFragment(activity);
                    if (livenessFragment != null) {
                        livenessFragment.progressView.setVisibility(View.INVISIBLE);
                    }
                    boolean overlayVisible = activity.overlayVisible;
                    LivenessCaptureFragment captureFragment = LivenessCaptureFragment.findInstance(activity);
                    if (captureFragment != null) {
                        // The capture overlay's visibility follows the activity's overlayVisible
                        // flag.
                        if (overlayVisible) {
                            captureFragment.overlayLayout.setVisibility(View.VISIBLE);
                        } else {
                            captureFragment.overlayLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                    activity.captureManager.stopCapture();
                    LivenessCaptureFragment currentCaptureFragment = LivenessCaptureFragment.findInstance(activity);
                    if (currentCaptureFragment != null) {
                        currentCaptureFragment.pause();
                    }
                    activity.userFeedbackReceived = true;
                    // Only the first id-1 message switches screens until fragmentReady is cleared
                    // elsewhere. Later id-1 messages still stop capture but show nothing.
                    if (!activity.fragmentReady) {
                        activity.fragmentReady = true;
                        SessionState sessionState = activity.sessionState;
                        // Face capture states get FaceCaptureFeedbackFragment, the only screen here that
                        // is given a duration.
                        if (sessionState != null && (sessionState == SessionState.FACE_FRONTAL_IMAGE_VERIFICATION
                                || sessionState == SessionState.FACE_LOOKLEFT_IMAGE_VERIFICATION
                                || sessionState == SessionState.FACE_LOOKRIGHT_IMAGE_VERIFICATION)) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("session_state", sessionState);
                            bundle.putString("message_key", description);
                            bundle.putString("title_key", title);
                            bundle.putInt("duration", duration);
                            FragmentNavigator.replaceFragment(activity, ViewIds.fragmentContainer, FaceCaptureFeedbackFragment.class, bundle, true,
                                    TransitionIds.enter, TransitionIds.exit);
                            FaceCaptureFeedbackFragment.feedbackShown = true;
                        } else if (description.equalsIgnoreCase("idnow.platform.userfeedback.confirmation.token.mismatch.description")) {
                            new ErrorPopup().show(activity, activity.rootLayout, LocalizedStrings.get(description));
                            activity.handleTokenMismatch();
                        } else {
                            SessionState currentState = activity.sessionState;
                            // Matched by substring, so any key containing document.not.allowed
                            // uses FeedbackFragment, with an empty extra and FALSE.
                            if (description.contains("document.not.allowed")) {
                                FeedbackFragment.show(activity, currentState, LocalizedStrings.get(description),
                                        LocalizedStrings.get(title), "", Boolean.FALSE);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("session_state", currentState);
                                bundle.putString("message_key", description);
                                bundle.putString("title_key", title);
                                FragmentNavigator.replaceFragment(activity, ViewIds.fragmentContainer, UserFeedbackFragment.class, bundle, true,
                                        TransitionIds.enter, TransitionIds.exit);
                            }
                        }
                    }
                } else {
                    // Ids other than 1 skip the fragmentReady guard and do not stop tracking or
                    // capture. Description and title are formatted with their arguments.
                    IDnowActivity activity = ((IDnowActivity.FeedbackViewHandler) view).getActivity();
                    activity.idCardBorder.setElevation(0.0F);
                    activity.userFeedbackReceived = true;
                    FeedbackFragment.show(activity, activity.sessionState,
                            IDnowCommonUtils.formatLocalized(nextMessage.description, nextMessage.descriptionArgs),
                            IDnowCommonUtils.formatLocalized(nextMessage.title, nextMessage.titleArgs), nextMessage.extraInfo,
                            Boolean.TRUE);
                }
            }
        }
    }

    /**
     * @return true if there are still messages to be shown in the queue
     */
    public final boolean hasPending() {
        // True while at least one message is waiting, whether or not a delayed showNext is
        // pending.
        return messageQueue.size() > 0;
    }

    public static final class MessageComparator implements Comparator<CaptureInfo> {

        @Override
        public int compare(CaptureInfo lhs, CaptureInfo rhs) {
            // Integer.compare gives a negative value when lhs.order is lower (e.g. 1 against 4),
            // so lhs is polled first, and it avoids subtraction overflow.
            return Integer.compare(lhs.order, rhs.order);
        }
    }
}
