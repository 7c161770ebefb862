/*
 * A splash screen that, after a 1500 ms delay, opens order loading when the SDK parameters hold an
 * order id and opens login otherwise. The handler and the runnable are fields shared by the
 * lifecycle methods. onResume posts the runnable with the delay and onPause removes it, so each
 * return to the screen restarts the full wait. When the parameters turn the splash off,
 * onCreateView runs the same runnable at once.
 */
package de.dallavex.auto.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import de.dallavex.auto.R;
import de.dallavex.auto.sdk.AutoIdSdk;
import de.dallavex.auto.ui.interfaces.INavigatorProvider;

public class SplashFragment extends Fragment {

    private Handler handler = new Handler();
    private Runnable runnable = getRunnable();

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_splesh_screen, container, false);
        // With the splash turned off, navigation happens synchronously while the view is still
        // being created, instead of waiting for the delayed post.
        if (!AutoIdSdk.getSdk().getParameterManager().isShowSpleshScreen()) {
            runnable.run();
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the pending post keeps a paused screen from navigating; the next onResume posts
        // it again with the full 1500 ms.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        openMainActivityWithDelay();
    }

    private Runnable getRunnable() {
        return () -> {
            // If the host activity does not implement INavigatorProvider, the runnable does
            // nothing.
            if (getActivity() instanceof INavigatorProvider) {
                // A null or empty order id falls through to the login screen; any other id is
                // passed to order loading.
                if (AutoIdSdk.getSdk().getParameterManager().getOrderId() != null && !AutoIdSdk.getSdk().getParameterManager().getOrderId().isEmpty()) {
                    ((INavigatorProvider) getActivity()).getNavigator().openLoadOrderData(AutoIdSdk.getSdk().getParameterManager().getOrderId());
                } else {
                    ((INavigatorProvider) getActivity()).getNavigator().openLogin();
                }
            }
        };
    }

    private void openMainActivityWithDelay() {
        handler.postDelayed(runnable, 1500);
    }
}
