/*
 * Shows a modal information dialog built from an inflated layout with a text view and an OK view.
 * Tapping OK runs the optional listener and then dismisses the dialog. The int overload resolves a
 * string resource and delegates.
 */
package de.dallavex.identityvideo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import de.dallavex.identityvideo.sdk.R;

public class DialogUtils {
    
	public static void showConfirmationDialog(Context context, String text, final View.OnClickListener listener) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent because the dialog supplies the parent through setView, which
        // is why the lint warning is suppressed.
        @SuppressLint("InflateParams") final View dialogView = layoutInflater.inflate(R.layout.itm_vsdk_dialog_info, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.itm_vsdk_dialog_wrap_content);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();
        TextView textView = dialogView.findViewById(R.id.tv_info);
        textView.setText(text);

        TextView textViewOk = dialogView.findViewById(R.id.tv_ok);
        // The listener runs before dismiss, so it sees the dialog still showing. A null listener
        // only dismisses.
        textViewOk.setOnClickListener(v -> {
			if (listener != null) {
				listener.onClick(v);
			}
			dialog.dismiss();
		});

        // Outside touches no longer close the dialog, but the back key can still cancel it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

	public static void showConfirmationDialog(Context context, final int textId, final View.OnClickListener listener) {
		showConfirmationDialog(context, context.getString(textId), listener);
	}
}
