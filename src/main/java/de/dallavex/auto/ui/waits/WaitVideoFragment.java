/*
 * Shows the plain waiting-for-video layout with a single cancel button. Pressing it reports a user
 * cancel to the host activity's result presenter.
 */
package de.dallavex.auto.ui.waits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.dallavex.auto.R;
import de.dallavex.auto.ui.interfaces.IHolderActivityView;

public class WaitVideoFragment extends Fragment {

    View views;
    public WaitVideoFragment() {
    }

    /**
     * Does nothing if the host activity does not implement IHolderActivityView.
     */
    private void onCancelVideoClick(View view) {
        if (getActivity() instanceof IHolderActivityView) {
            ((IHolderActivityView) getActivity()).getResultPresenter().onUserCancel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView, so views is already set when the listener is
        // attached.
        initOnClickListeners();
    }

    private void initOnClickListeners() {
        // Looks the button up through views, the root stored in onCreateView, which matches the
        // view passed to onViewCreated.
        views.findViewById(R.id.btnCancelWaitVideo).setOnClickListener(view -> onCancelVideoClick(view));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        views = inflater.inflate(R.layout.fragment_wait_video, container, false);
        return views;
    }
}
