/*
 * A failure screen with a single finish button. A click reports a user cancel to the result
 * presenter when the host activity implements IHolderActivityView; with any other host the click
 * does nothing.
 */
package de.dallavex.auto.ui.failures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import de.dallavex.auto.R;
import de.dallavex.auto.ui.interfaces.IHolderActivityView;

public class FailureFragment extends Fragment {

    /**
     * This is the root inflated in onCreateView; the button lookup in initOnClickListeners depends
     * on it.
     */
    View views;

    private void onEndClick() {
        if (getActivity() instanceof IHolderActivityView) {
            ((IHolderActivityView) getActivity()).getResultPresenter().onUserCancel();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired here and not in onCreateView's caller chain, because views is only
        // set once onCreateView has returned.
        initOnClickListeners();
    }

    private void initOnClickListeners() {
        views.findViewById(R.id.finish_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onEndClick();
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        views = inflater.inflate(R.layout.fragment_failure, container, false);
        return views;
    }
}
