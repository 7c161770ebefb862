/*
 * Shows a two-button dialog whose title, message and button labels come from the fragment
 * arguments or from the public fields. onCreateView inflates the shared dialog layout, then
 * onViewCreated loads the texts and bindViews fills the views and wires the buttons. Cancel only
 * removes the fragment from the host. The confirm button removes it and then opens the system
 * app-details settings screen for this app's package. The host must be a BaseIDnowActivity, since
 * both click handlers cast to it.
 */
package de.valvidex.core.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

public class ActionDialogFragment extends Fragment {

    public String title;
    public String message;
    public String okAction;
    public String cancelAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View actionDialogView = inflater.inflate(LayoutIds.fragmentDialog, container ,false);

        return actionDialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When arguments are present they overwrite any values set on the public fields
        // beforehand, and each missing key becomes an empty string. Without arguments the fields
        // keep whatever was assigned before the view was created.
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
            message = getArguments().getString("message", "");
            okAction = getArguments().getString("okAction", "");
            cancelAction = getArguments().getString("cancelAction", "");
        }

        // Runs only after the fields are loaded, so the views show the argument values rather than
        // earlier field values.
        bindViews(view);

    }

    public void bindViews(View contentView) {
        TextView titleView = contentView.findViewById(ViewIds.dialogTitle);
        titleView.setText(title);

        TextView messageView = contentView.findViewById(ViewIds.dialogMessage);
        messageView.setText(message);

        TextView cancelView = contentView.findViewById(ViewIds.dialogCancel);
        cancelView.setText(cancelAction);
        cancelView.setOnClickListener(v -> onCancelClick(v));

        TextView okView = contentView.findViewById(ViewIds.dialogConfirm);
        okView.setText(okAction);
        okView.setTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));
        okView.setOnClickListener(v -> onSettingsClick(v));

        IDnowCommonUtils.applyTypeface(getContext(), titleView, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), messageView, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), cancelView, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), okView, "regular");
    }

    private void onCancelClick(View v) {
        FragmentNavigator.removeFragment((BaseIDnowActivity) requireActivity(), ActionDialogFragment.class);
    }

    private void onSettingsClick(View v) {
        // The fragment is removed before the settings activity starts. The package URI built from
        // the host's package name points the settings screen at this app's own details page.
        FragmentNavigator.removeFragment((BaseIDnowActivity) requireActivity(), ActionDialogFragment.class);

        // Build intent that displays the App settings screen.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);

    }

}
