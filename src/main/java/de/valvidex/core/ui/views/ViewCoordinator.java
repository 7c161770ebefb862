/*
 * Forwards session events to the views of the document capture screen. Each method looks up the
 * current fragment on the activity and does nothing when it is missing or not visible.
 * setCameraVisible picks between two fragments according to the retry setting. updateOnUiThread
 * moves its work onto the UI thread.
 */
package de.valvidex.core.ui.views;

import android.view.View;

import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.component.IDnowLottieFlashLight;
import de.valvidex.core.ui.main.AdditionalDocumentFragment;
import de.valvidex.core.ui.main.DocumentCaptureFragment;
import de.valvidex.core.ui.main.FrameCardHintTask;
import de.valvidex.core.util.SdkConfig;

public final class ViewCoordinator {
    public IDnowActivity activity;

    public int color1;
    public int color2;
    public int color3;
    public int color4;
    public double borderY1;
    public double borderY2;
    public double borderY3;
    public Corners targetCorners;
    public double borderY4;

    public ViewCoordinator(IDnowActivity activity) {
        this.activity = activity;
    }

    public final void refreshSession(SessionState sessionState) {
        DocumentCaptureFragment fragment = DocumentCaptureFragment.find(activity);
        if (null == fragment || !fragment.isVisible()) {
            return;
        }
        // fragmentType is set before showState so the redraw uses it. The new session state is only
        // scheduled, and the fragment's current state is shown first.
        fragment.fragmentType = 12;
        fragment.showState(fragment.sessionState, 12);
        fragment.scheduleStateChange(sessionState);
        // The loading indicator is hidden and the card border shown only after the state change is
        // scheduled.
        fragment.setLoadingVisible(false);
        fragment.setCardBorderVisible(true);
    }

    public final void setBorderEnabled(boolean enabled) {
        DocumentCaptureFragment fragment = DocumentCaptureFragment.find(activity);
        if (null == fragment || !fragment.isVisible()) {
            return;
        }
        fragment.setCardBorderVisible(enabled);
    }

    public final void setFlashlightOn(boolean flashlightOn) {
        DocumentCaptureFragment fragment = DocumentCaptureFragment.find(activity);
        if (null == fragment || !fragment.isVisible()) {
            return;
        }
        IDnowLottieFlashLight flashLight = fragment.flashLight;
        // When the fragment has no flashLight, the call has no effect.
        if (null != flashLight) {
            if (flashlightOn) {
                flashLight.showFlashOn();
            } else {
                flashLight.showFlashOff();
            }
        }
    }

    public final void setCameraVisible(boolean visible) {
        // With retry enabled, the camera content lives in AdditionalDocumentFragment, and GONE
        // also removes it from layout; otherwise the DocumentCaptureFragment's status view is
        // toggled.
        if (SdkConfig.getInstance().isRetryEnabled()) {
            AdditionalDocumentFragment fragment = AdditionalDocumentFragment.findFragment(activity);
            if (null == fragment || !fragment.isVisible()) {
                return;
            }
            View contentLayout = fragment.contentLayout;
            if (null != contentLayout) {
                contentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        } else {
            DocumentCaptureFragment fragment = DocumentCaptureFragment.find(activity);
            if (null == fragment || !fragment.isVisible()) {
                return;
            }
            fragment.setStatusVisible(visible);
        }
    }

    public final void updateOnUiThread(boolean isOcrFlow) {
        DocumentCaptureFragment fragment = DocumentCaptureFragment.find(activity);
        // getActivity is checked as well, because the task is run through the fragment's activity.
        if (null == fragment || !fragment.isVisible() || fragment.getActivity() == null) {
            return;
        }
        // runOnUiThread runs FrameCardHintTask at once when already on the UI thread and posts it
        // otherwise.
        fragment.getActivity().runOnUiThread(new FrameCardHintTask(fragment, isOcrFlow));
    }
}
