/*
 * A network failure screen with retry and end buttons. An optional long code, stored in the
 * arguments Bundle through setLongCode, decides what end does. With a code, the user goes back to
 * the waiting screen for the video call. Without one, a user cancel is reported to the result
 * presenter. The arguments are read only at click time.
 */
package de.dallavex.auto.ui.failures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import de.dallavex.auto.R;
import de.dallavex.auto.ui.interfaces.IHolderActivityView;
import de.dallavex.auto.ui.interfaces.INavigatorProvider;

public class FailureNetworkFragment extends Fragment {

    /**
     * This Bundle key is shared by setLongCode and getLongCode.
     */
    private static final String LONG_CODE = "longCode";
    View views;

    private void initOnClickListeners() {
        views.findViewById(R.id.btnFailureRetry).setOnClickListener(view -> onRetryClick(view));
        
        views.findViewById(R.id.btnFailureEnd).setOnClickListener(view -> onEndClick(view));
    }

    private void onRetryClick(View view) {
        
    }

    private void onEndClick(View view) {
        // Only null counts as having no code; any non-null string, even an empty one, takes the
        // waiting-screen path.
        if (getLongCode() != null) {
            // go back to waiting for the video call
            if (getActivity() instanceof INavigatorProvider) {
                ((INavigatorProvider) getActivity()).getNavigator().openWaitVideo2Fragment(getLongCode());
            }
        } else if (getActivity() instanceof IHolderActivityView) {
            ((IHolderActivityView) getActivity()).getResultPresenter().onUserCancel();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initOnClickListeners();
    }

    /**
     * Like the other setters, this keeps the arguments already present and adds the long code to
     * them.
     */
    public void setLongCode(String longCode) {
        Bundle args = getArguments();
        if(args == null) args = new Bundle();
        args.putString(LONG_CODE, longCode);
        setArguments(args);
    }

    private String getLongCode(){
        String longCode = null;
        if(getArguments() != null){
            longCode = getArguments().getString(LONG_CODE);
        }
        return longCode;
    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        views = inflater.inflate(R.layout.fragment_failure_network, container, false);
        return views;
    }
}
