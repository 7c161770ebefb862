/*
 * Handles messages on the activity's looper. A what value of 1 carries a StateResponse, and 2
 * reports error E170 through the orchestrator; any other value is ignored. For a state response
 * the handler updates the activity's session and current state and sorts each server feedback
 * message into the presenter's priority queue as user feedback or a confirmation. It then either
 * shows the next queued feedback or moves the activity to its next state.
 */
package de.valvidex.core.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.dto.CaptureInfo;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.ui.presenters.FeedbackQueuePresenter;
import de.valvidex.core.util.ObjectChecks;

import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public final class MessageHandler extends Handler {
    private final IDnowActivity owner;

    public MessageHandler(IDnowActivity activity, Looper looper) {
        super(looper);
        this.owner = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        // 1: a state response arrived
        if (i == 1) {
            IDnowActivity activity = this.owner;
            StateResponse stateResponse = (StateResponse) message.obj;
            // The response is stored even when it is null and replaces the earlier one; a null
            // response then ends handling without any further change.
            activity.response = stateResponse;
            if (stateResponse != null) {
                // A next state of NONE leaves both sessionState and currentState unchanged;
                // otherwise each one is copied only when it is non-null.
                if (stateResponse.response.getNextState() != SessionState.NONE) {
                    if (activity.response.response.getNextState() != null) {
                        activity.sessionState = activity.response.response.getNextState();
                    }
                    if (activity.response.sessionState != null) {
                        activity.currentState = activity.response.sessionState;
                    }
                }
                FeedbackQueuePresenter feedbackQueuePresenter = activity.viewPresenter;
                StateResponse result = activity.response;
                feedbackQueuePresenter.getClass();
                if (!(result == null || result.response == null)) {
                    List feedbackMessages = result.response.getFeedbackMessages();
                    if (ObjectChecks.isNotNull(feedbackMessages)) {
                        Iterator it = feedbackMessages.iterator();
                        while (it.hasNext()) {
                            de.valvidex.ai.websocket.core.Message feedbackMessage = (de.valvidex.ai.websocket.core.Message) it.next();
                            // A "document not allowed" message only sets documentNotAllowed and is never
                            // queued.
                            if (feedbackMessage.getDescriptionKey().contains("idnow.platform.userfeedback.document.not.allowed")) {
                                feedbackQueuePresenter.documentNotAllowed = true;
                            } else {
                                // 1: user feedback, 2: confirmation
                                int messageType = 0;
                                PriorityQueue priorityQueue = feedbackQueuePresenter.messageQueue;
                                // A match against userFeedbackKeys sets type 1, and the
                                // confirmation keys are then skipped.
                                Iterator keyIterator = feedbackQueuePresenter.userFeedbackKeys.iterator();
                                String cancellationReason = "";
                                while (keyIterator.hasNext()) {
                                    if (feedbackMessage.getDescriptionKey().contains((CharSequence) keyIterator.next())) {
                                        messageType = 1;
                                    }
                                }
                                if (messageType == 0) {
                                    // A matching confirmation key sets type 2. Only the
                                    // expired-document and underage keys also set a cancellation
                                    // reason, which otherwise stays empty.
                                    Iterator confirmationIterator = feedbackQueuePresenter.confirmationKeys.iterator();
                                    while (confirmationIterator.hasNext()) {
                                        String key = (String) confirmationIterator.next();
                                        if (feedbackMessage.getDescriptionKey().contains(key)) {
                                            if (key.equals("idnow.platform.confirmation.expiredDocument")) {
                                                cancellationReason = "USER_CANCELLATION_DOCUMENT_EXPIRED";
                                            } else if (key.equals("idnow.platform.confirmation.underAge")) {
                                                cancellationReason = "USER_CANCELLATION_UNDERAGE";
                                            }
                                            messageType = 2;
                                        }
                                    }
                                }
                                // A message that matches no known key is still queued, as user
                                // feedback.
                                if (messageType == 0) {
                                    messageType = 1;
                                }
                                // queueCount rises with every queued message and gives each
                                // CaptureInfo a sequence number; for example, with queueCount at 3
                                // this message gets 3 and the next one gets 4.
                                priorityQueue.add(new CaptureInfo(messageType, feedbackMessage.getTitleKey(), feedbackMessage.getDescriptionKey(), feedbackMessage.getTitleParams(), feedbackMessage.getDescriptionParams(), feedbackMessage.getDisplayDuration(), cancellationReason, feedbackQueuePresenter.queueCount++));
                            }
                        }
                    }
                }
                // While manual classification is requested, feedback is only queued: nothing is
                // shown and the state does not advance.
                if (activity.manualClassificationRequested) {
                    return;
                }
                // Pending feedback is shown first, and processNextState is not called here in that
                // case; with an empty queue the activity moves to the next state at once.
                if (feedbackQueuePresenter.hasPending()) {
                    feedbackQueuePresenter.showNext(true);
                    return;
                } else {
                    activity.processNextState(activity.response);
                    return;
                }
            } else {
                return;
            }
        }
        if (i == 2) {
            IDnowActivity activity = this.owner;
            // This message carries no payload; only the activity and the fixed error code E170 are
            // reported.
            IDnowOrchestrator.getInstance().reportError(activity, new IDnowResult(IDnowResult.ResultType.ERROR, "E170"));
        }
    }
}
