/*
 * Hides a capture fragment's visible hint text. If the fragment's session state is a front or back
 * security-feature step, it then redraws that state with showState. It does nothing when the hint
 * is missing or already hidden.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import de.valvidex.ai.websocket.SessionState;

public class HideViewRunnable implements Runnable {
  public final DocumentCaptureFragment fragment;

  public HideViewRunnable(final DocumentCaptureFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (fragment.hintText != null && fragment.hintText.getVisibility() == View.VISIBLE) {
      fragment.hintText.setVisibility(View.GONE);

      SessionState sessionState = fragment.sessionState;
      if (sessionState == null) {
        return;
      }

      if (sessionState == SessionState.FRONT_SECURITY_FEATURE ||
                sessionState == SessionState.BACK_SECURITY_FEATURE) {
        fragment.showState(sessionState, fragment.fragmentType);
      }
    }
  }

}
