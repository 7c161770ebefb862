/*
 * Shows a dialog asking the user to turn on NFC, reusing the generic dialog layout with localized
 * texts that are looked up with English default strings. The settings button removes the dialog,
 * sets resumeReadPending on the host and opens the system NFC settings. Cancel hands control to
 * the host's back handling. Both paths go through closePopup, which needs the host to be an
 * IDnowEmiratesNfcActivity because of its cast.
 */
package de.valvidex.core.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.emirates.IDnowEmiratesNfcActivity;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

public class NfcSettingsFragment extends Fragment  {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View nfcSettingsView = inflater.inflate(LayoutIds.fragmentDialog, container ,false);

        return nfcSettingsView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
    }

    public void bindViews(View contentView) {
        TextView titleView = contentView.findViewById(ViewIds.dialogTitle);
        titleView.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.nfcPopup.title",
                "Turn ON NFC"));

        TextView messageView = contentView.findViewById(ViewIds.dialogMessage);
        messageView.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.nfcPopup.message",
                "In order to proceed the identification, we require that NFC to be enabled."));

        TextView cancelView = contentView.findViewById(ViewIds.dialogCancel);
        cancelView.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.nfcPopup.cancelButton",
                "Cancel"));
        cancelView.setOnClickListener(v -> onCancelClick(v));

        TextView okView = contentView.findViewById(ViewIds.dialogConfirm);
        okView.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.nfcPopup.OKbutton",
                "Settings"));
        okView.setTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));
        okView.setOnClickListener(v -> onSettingsClick(v));

        IDnowCommonUtils.applyTypeface(getContext(), titleView, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), messageView, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), cancelView, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), okView, "regular");
    }

    private void onCancelClick(View v) {
        closePopup(false);
    }

    private void onSettingsClick(View v) {

        // closePopup runs before startActivity, so the dialog is already removed and
        // resumeReadPending is already true when the NFC settings screen opens.
        closePopup(true);

        // Build intent that displays the NFC settings screen.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_NFC_SETTINGS);
        startActivity(intent);

    }


    /**
     * When navigateSettings is true, this fragment is removed and the host's resumeReadPending
     * flag is set. When it is false, the fragment is left in place and onBackPressed is called on
     * the host instead.
     */
    public void closePopup(boolean navigateSettings) {
        IDnowEmiratesNfcActivity activity = (IDnowEmiratesNfcActivity) requireActivity();

        if (navigateSettings) {
            FragmentNavigator.removeFragment(activity, NfcSettingsFragment.class);
            activity.resumeReadPending = true;
        } else {
            // Back handling is left entirely to the host activity; nothing here removes the
            // fragment directly.
            activity.onBackPressed();
        }


    }
}
