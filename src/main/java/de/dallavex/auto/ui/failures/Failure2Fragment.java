/*
 * A failure screen with retry and end buttons. The order id and the retry screen type are stored
 * in the fragment's arguments Bundle through the setters, before the screen is shown. They are
 * read back only when a button is clicked. Retry reopens order loading for the LOAD_ORDER type,
 * and end reports a user cancel to the result presenter.
 */
package de.dallavex.auto.ui.failures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import de.dallavex.auto.R;
import de.dallavex.auto.ui.interfaces.IHolderActivityView;

public class Failure2Fragment extends Fragment {

    /**
     * These are the Bundle keys; the setters and getters must use the same key for a value to
     * round-trip.
     */
    private static final String ORDER_ID = "ORDER_ID";
    private static final String RETRY_SCREEN = "RETRY_SCREEN";
    View views;

    private void initOnClickListeners() {
        // views is assigned in onCreateView, which runs before onViewCreated, so the lookups here
        // find the inflated buttons.
        views.findViewById(R.id.btnFailure2Retry).setOnClickListener(view -> onRetryClick(view));
        
        views.findViewById(R.id.btnFailure2End).setOnClickListener(view -> onEndClick(view));
    }

    private void onEndClick(View view) {
        if (getActivity() instanceof IHolderActivityView) {
            ((IHolderActivityView) getActivity()).getResultPresenter().onUserCancel();
        }
    }

    private void onRetryClick(View view) {
        // When no screen type was set, getScreenType returns null and retry does nothing.
        if(getScreenType() == ScreenRetry.LOAD_ORDER) {
            if(getActivity() instanceof IHolderActivityView)
                ((IHolderActivityView) getActivity()).getNavigator().openLoadOrderData(getOrderId());
        }

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initOnClickListeners();
    }

    /**
     * The existing arguments are added to, not replaced, so setOrderId and setScreenCode can be
     * called in either order and both values stay.
     */
    public void setOrderId(String orderId) {
        Bundle args = getArguments();
        if(args == null) args = new Bundle();
        args.putString(ORDER_ID, orderId);
        setArguments(args);
    }

    public void setScreenCode(ScreenRetry screenCode) {
        Bundle args = getArguments();
        if(args == null) args = new Bundle();
        args.putSerializable(RETRY_SCREEN, screenCode);
        setArguments(args);
    }


    public String getOrderId(){
        String id = null;
        if(getArguments() != null){
            id = getArguments().getString(ORDER_ID);
        }
        return id;
    }

    /**
     * The stored Serializable is cast back to ScreenRetry; a missing key or missing arguments give
     * null.
     */
    public ScreenRetry getScreenType(){
        ScreenRetry screenRetry = null;
        if(getArguments() != null){
            screenRetry = (ScreenRetry) getArguments().getSerializable(RETRY_SCREEN);
        }
        return screenRetry;
    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        views = inflater.inflate(R.layout.fragment_failure2, container, false);
        return views;
    }

    public static enum ScreenRetry {
        LOAD_ORDER;
    }
}
