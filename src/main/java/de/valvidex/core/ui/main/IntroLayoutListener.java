package de.valvidex.core.ui.main;

import android.view.View;

import de.valvidex.core.dto.CaptureSession;

import java.util.Collections;

/**
 * Starts the slide-show of the intro items a second after the first layout with a non-zero height.
 */
public final class IntroLayoutListener implements View.OnLayoutChangeListener {
    // the first layout change may be degenerate with zero height; only a layout with actual height starts the slide-show
    public boolean pendingInit;
    public final IntroFragment state;

    public IntroLayoutListener(IntroFragment state) {
        this.state = state;
        pendingInit = true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Height is bottom minus top: bottom 0 with top 0 gives 0 and keeps waiting. The flag is
        // cleared first, so later layout passes do not restart the slide-show.
        if (pendingInit && bottom - top > 0) {
            // prepare the view state
            pendingInit = false;

            state.itemIndex = 0;

            // reorder items by index
            CaptureSession session = CaptureSession.getInstance();
            state.items = session.introItems;
            if (state.items != null) {
                // Sorts the session's own list in place, so the order held by the session changes
                // too.
                Collections.sort(state.items, new IntroItemOrderComparator());
            }

            // in case this is empty
            if (state.items != null) {
                // pageIndex holds the item count, e.g. 4 for four items. An empty list sets 0 and
                // queues no slide, and a null list leaves both fields unchanged.
                state.pageIndex = state.items.size();

                if (state.items.size() > 0) {
                    // queue the first slide after a second
                    state.container.postDelayed(new IntroSlideRunnable(state), 1000);
                }
            }
        }
    }
}
