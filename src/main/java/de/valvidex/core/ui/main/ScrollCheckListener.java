/*
 * One-shot layout listener. After the first layout pass it unregisters itself and checks whether
 * OcrResultFragment's list can still scroll down. It then posts ButtonsEnabledRunnable on the UI
 * thread with true when the list cannot scroll further.
 */
package de.valvidex.core.ui.main;

import android.view.ViewTreeObserver;

public final class ScrollCheckListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OcrResultFragment owner;

    public ScrollCheckListener(OcrResultFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        owner.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        boolean canScroll = !owner.recyclerView.canScrollVertically(130);
        if (owner.getActivity() != null) {
            owner.getActivity().runOnUiThread(new ButtonsEnabledRunnable(owner, canScroll));
        }
    }
}
