/*
 * Shows a quit-confirmation screen with a close button, a title, a description, a "try another
 * method" button and a quit button, each text falling back to English defaults. Close and
 * try-another are passed to an optional QuitDialogListener and do nothing when none is set. Quit
 * is handled here: the fragment removes itself from the host activity and routes the host to the
 * view id taken from the "root_view" argument. onViewCreated reads that argument before it wires
 * the views.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

public class QuitDialogFragment extends Fragment {
    public static final int INIT_MARKER = 0;
    /**
     * Set from outside. When it is null, the close and try-another buttons have no effect.
     */
    public QuitDialogListener listener;
    /**
     * The route target for quitting. It stays 0 when the fragment has no arguments or the
     * "root_view" key is absent, since Bundle.getInt returns 0 for a missing key.
     */
    public int rootView;

    public QuitDialogFragment() {
    }

    private void onCloseClicked(View v) {
        if(listener != null) {
            listener.onCloseDialog();
        }
    }

    private void onTryAnotherClicked(View v) {
        if(listener != null) {
            listener.onTryAnotherMethod();
        }
    }

    /**
     * The host must be a BaseIDnowActivity. This fragment is removed first, then the host routes
     * to rootView.
     */
    private void onQuitClicked(View v) {
        final BaseIDnowActivity host = (BaseIDnowActivity)(getActivity());
        FragmentNavigator.removeFragment(host, QuitDialogFragment.class);
        host.routeToFragment(host, rootView);
    }

    public final void setupViews(View root) {
        LottieAnimationView closeButton = root.findViewById(ViewIds.closeButton);
        LottieHelper.loadAnimation(closeButton, "animation_close.json", AnimationIds.animationClose);
        // Tints the "disabledState" layer of the close animation with the theme's BUTTON_GREY.
        LottieHelper.applyColorFilter(closeButton, "disabledState", Theme.getColor(Theme.ColorKey.BUTTON_GREY));
        closeButton.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
        closeButton.setOnClickListener(this::onCloseClicked);

        TextView titleView = root.findViewById(ViewIds.quitTitle);
        IDnowCommonUtils.applyTypeface(getContext(), titleView, "medium");
        titleView.setText(LocalizedStrings.getOrDefault("idnow.platform.unified.quit.alert.title", "Quit identification?"));

        TextView descriptionView = root.findViewById(ViewIds.quitDescription);
        IDnowCommonUtils.applyTypeface(getContext(), descriptionView, "regular");
        descriptionView.setText(LocalizedStrings.getOrDefault("idnow.platform.unified.quit.alert.desc", "You may also try a different verification method."));

        TextView tryOtherButton = root.findViewById(ViewIds.tryOtherButton);
        IDnowCommonUtils.applyTypeface(getContext(), tryOtherButton, "medium");
        tryOtherButton.setText(LocalizedStrings.getOrDefault("idnow.platform.unified.quit.alert.try.other", "Try another method"));

        TextView quitButton = root.findViewById(ViewIds.quitButton);
        IDnowCommonUtils.applyTypeface(getContext(), quitButton, "medium");
        quitButton.setText(LocalizedStrings.getOrDefault("idnow.platform.unified.quit.alert.quit", "Quit"));

        tryOtherButton.setOnClickListener(this::onTryAnotherClicked);
        quitButton.setOnClickListener(this::onQuitClicked);

        // Both action buttons get 5 dp of horizontal and 4 dp of vertical padding, converted to
        // pixels. requireContext throws if the fragment is not attached.
        tryOtherButton.setPadding(IDnowCommonUtils.dpToPx(requireContext(),5), IDnowCommonUtils.dpToPx(requireContext(),4), IDnowCommonUtils.dpToPx(requireContext(),5), IDnowCommonUtils.dpToPx(requireContext(),4));
        quitButton.setPadding(IDnowCommonUtils.dpToPx(requireContext(),5), IDnowCommonUtils.dpToPx(requireContext(),4), IDnowCommonUtils.dpToPx(requireContext(),5), IDnowCommonUtils.dpToPx(requireContext(),4));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.quitDialogFragment, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments() != null) {
            rootView = getArguments().getInt("root_view");
        }
        // rootView is read first, so the quit handler wired inside setupViews routes to the
        // argument's value.
        setupViews(view);
    }

    /**
     * Covers only close and try-another. Quit is handled inside the fragment itself.
     */
    public interface QuitDialogListener {
        void onTryAnotherMethod();
        void onCloseDialog();
    }
}
