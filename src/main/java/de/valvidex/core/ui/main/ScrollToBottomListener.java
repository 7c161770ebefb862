package de.valvidex.core.ui.main;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Enables the buttons of the fragment once the list is scrolled to the bottom.
 */
public final class ScrollToBottomListener extends RecyclerView.OnScrollListener {
    public final OcrResultFragment fragment;

    public ScrollToBottomListener(OcrResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A positive direction checks downward scrolling, so false means the bottom is reached.
        // The check runs only when the scroll state changes, not on every scrolled pixel.
        if (!recyclerView.canScrollVertically(130)) {
            // its possible the activity is destroyed at this point. Ensure it is available before the UI update
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ButtonsEnabledRunnable(fragment, true));
            }
        }
    }
}
