/*
 * Dialog whose view is inflated and bound with ButterKnife in onCreateView and unbound in
 * onDestroyView. The stars' listener enables "Rate it" only for a rate above zero. The rate button
 * opens the store app's page for this package and falls back to the web page when no store app
 * handles the link. Both buttons close the dialog.
 */
package de.dallavex.identityvideo.activity.rateme;

import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.view.RateMeView;

/**
 * Asks the user to rate the app after a finished identification. "Rate it" is enabled once a star
 * is chosen and opens the app's store page.
 */
public class RateMeDialogFragment extends DialogFragment {

    public static final String TAG = "RateMeDialogFragment";

    @BindView(R.id.v_stars)
    RateMeView rateMeView;

    @BindView(R.id.tv_cancel)
    Button cancelButton;

    @BindView(R.id.tv_rate)
    Button rateItButton;

    private Unbinder unbinder;

    public static RateMeDialogFragment newInstance() {
        return new RateMeDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.itm_vsdk_fragment_rate_me_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Starts disabled, and the listener keeps it in step with the stars, so going back to 0
        // disables it again.
        rateItButton.setEnabled(false);
        rateMeView.setOnRateChangeListener(rate -> rateItButton.setEnabled(rate > 0));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the views bound in onCreateView before the fragment drops its view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.tv_cancel)
    void onCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.tv_rate)
    void setRateItClicked() {
        String packageName = getActivity().getPackageName();
        // The market: scheme needs a store app; without one, startActivity throws
        // ActivityNotFoundException and the web URL for the same package is opened instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // The dialog closes after either intent is started.
        dismiss();
    }
}
