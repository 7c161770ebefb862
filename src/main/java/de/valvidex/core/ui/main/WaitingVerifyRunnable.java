/*
 * Runnable that switches the liveness capture screen to its waiting-for-verification view. If the
 * view still exists, it hides the focus message and eyes animation and shows loading with the
 * localized waiting text. It then sends the fragment's session state with null data to the
 * orchestrator.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.util.LocalizedStrings;

/**
 * Runnable that shows the waiting-for-verification message and notifies the orchestrator.
 */
public final class WaitingVerifyRunnable implements Runnable {

    public final LivenessCaptureFragment fragment;

    public WaitingVerifyRunnable(LivenessCaptureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getView() == null) {
            return;
        }
        fragment.focusMessageText.setVisibility(View.GONE);
        fragment.eyesFocusAnimation.setVisibility(View.GONE);
        fragment.showLoading();
        fragment.messageText.setText(LocalizedStrings.get("idnow.platform.liveness.v4.waiting.verify.message"));

        IDnowOrchestrator.getInstance().sendServiceEvent(new StateData<>(fragment.sessionState, null));
    }

}
