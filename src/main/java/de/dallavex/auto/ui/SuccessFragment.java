/*
 * A success screen with one finish button. A click asks the order repository for the order data
 * asynchronously, and the callback then picks the next step from the data's rateApp flag: open the
 * rating screen or report success to the result presenter.
 */
package de.dallavex.auto.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import de.dallavex.auto.R;
import de.dallavex.auto.dependency.MainDependency;
import de.dallavex.auto.ui.interfaces.IHolderActivityView;
import de.dallavex.auto.ui.interfaces.INavigatorProvider;

public class SuccessFragment extends Fragment {

    /**
     * The inflated root is kept so its child views can be looked up.
     */
    View views;
    private AppCompatButton lClose;

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        views = inflater.inflate(R.layout.fragment_success, container, false);
        lClose = views.findViewById(R.id.finish_button);
        lClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onCloseClick();
            }
        });
        return views;
    }

    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void onCloseClick() {
        // Both branches cast the host activity without a check, so it must implement
        // INavigatorProvider and IHolderActivityView, or the cast throws ClassCastException.
        MainDependency.getDependency().getRepository().getOrderRepository().getOrderData(data -> {
            if (data.rateApp) {
                ((INavigatorProvider)getActivity()).getNavigator().openRating();
            } else {
                ((IHolderActivityView)getActivity()).getResultPresenter().onSuccess();
            }
        });

    }
}
