/*
 * Shows a one-button alert whose title, message and button label travel in the argument bundle
 * under three string keys. onCreate copies them into the public fields, and onViewCreated writes
 * them into the inflated views. A button click calls the AlertActionListener that onAttach found:
 * first the host context, otherwise the parent fragment. With neither, clicks do nothing. Because
 * onCreate reloads the fields from the arguments, values assigned to the fields directly after
 * newInstance are replaced whenever arguments exist.
 */
package de.valvidex.core.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

public class AlertFragment extends Fragment {

    public interface AlertActionListener {
        void onAction();
    }

    public String title;
    public String message;
    public String buttonText;
    public AlertActionListener listener;

    /**
     * Values go into the arguments rather than the fields, so they survive the framework
     * recreating the fragment; onCreate reads them back under the same keys.
     */
    public static AlertFragment newInstance(final String title, final String message, final String buttonText) {
        AlertFragment fragment = new AlertFragment();
        Bundle bundle = new Bundle();
        bundle.putString("alert_title", title);
        bundle.putString("alert_message", message);
        bundle.putString("button_text", buttonText);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onButtonClicked(final View view) {
        if (listener != null) {
            listener.onAction();
        }
    }

    /**
     * Relies on onCreate having filled the fields; a key missing from the arguments leaves its
     * field null, and that null is passed to setText.
     */
    public final void bindViews(final View rootView) {
        TextView titleText = rootView.findViewById(ViewIds.alertTitle);
        TextView messageText = rootView.findViewById(ViewIds.alertMessage);
        TextView buttonTextView = rootView.findViewById(ViewIds.alertButton);
        titleText.setText(title);
        messageText.setText(message);
        buttonTextView.setText(buttonText);
        // The click handler goes on the same view that received the button label.
        rootView.findViewById(ViewIds.alertButton).setOnClickListener(this::onButtonClicked);
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The host context is checked first, so an activity that implements the interface wins
        // even when a parent fragment implements it too.
        if (context instanceof AlertActionListener) {
            listener = (AlertActionListener) context;
        } else if (getParentFragment() instanceof AlertActionListener) {
            listener = (AlertActionListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Bundle args = getArguments();
        // When the fragment has no arguments, the fields keep whatever was assigned to them
        // directly.
        if (getArguments() != null) {
			title = args.getString("alert_title");
            message = args.getString("alert_message");
            buttonText = args.getString("button_text");
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentAlert, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }
}
