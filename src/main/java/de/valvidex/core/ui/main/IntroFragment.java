/*
 * Builds the introduction screen: a header, a close button and a ready button, whose click
 * listeners are separate classes. Once the activity exists, it registers a connection callback on
 * the host that disables the ready button when the connection drops and enables it again one
 * second after the connection returns. It also starts a timed analytics event, which onDestroy
 * ends, and onDestroy removes the callback only if the host still holds this fragment's instance.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.data.rest.IDnowIntroItemData;
import de.valvidex.core.network.NetworkCallback;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.StringIds;
import de.valvidex.render.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class IntroFragment extends Fragment {
    public List<IDnowIntroItemData> items;
    public int pageIndex;
    public IDnowIntroItemData currentItem;
    public int itemIndex;
    public LinearLayout container;
    public View contentView;
    public Button readyButton;
    /**
     * Kept so onDestroy can tell whether the host's connectionListener is still this fragment's
     * callback.
     */
    private NetworkCallback connectionCallback;

    public IntroFragment() {
        this.items = new ArrayList<IDnowIntroItemData>();
        this.itemIndex = 0;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final IDnowActivity host = (IDnowActivity)getActivity();
        ((IDnowActivity)getActivity()).connectionListener = connectionCallback = new NetworkCallback() {
            @Override
            public void onConnectionLost() {
                // The error dialog is shown only while the ready button exists, together with
                // disabling it.
                if(readyButton != null) {
                    readyButton.setEnabled(false);
                    host.showErrorDialog(getResources().getString(StringIds.connectionError));
                }
            }

            @Override
            public void onConnectionRestored() {
                if(readyButton != null){
                    // Re-enabling waits 1000 ms after the connection returns, and the button is
                    // checked again when the delayed task runs.
                    readyButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(readyButton != null) {
                                readyButton.setEnabled(true);
                            }
                        }
                    }, 1000);
                }
            }
        };
        InsightsTracker.recordEvent("Introduction screen shown");
        // Timed event; it is closed by endEvent in onDestroy.
        InsightsTracker.startEvent("TS_Introduction Screen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.introFragment, container, false);
        this.container = root.findViewById(ViewIds.introContainer);
        contentView = root.findViewById(ViewIds.introContent);
        // A layout-change listener on the content view receives this fragment whenever that view
        // is laid out again.
        contentView.addOnLayoutChangeListener(new IntroLayoutListener(this));
        TextView headerLabel = (TextView) root.findViewById(ViewIds.introHeader);
        headerLabel.setText(LocalizedStrings.get("idnow.platform.intro.header"));
        IDnowCommonUtils.applyTypeface(getContext(), headerLabel, "medium");

        LottieAnimationView closeButton = (LottieAnimationView) root.findViewById(ViewIds.closeButton);
        LottieHelper.loadAnimation(closeButton, "animation_close.json", AnimationIds.animationClose);
        // Tints the "disabledState" layer of the close animation with the theme's GRAY_1 color.
        LottieHelper.applyColorFilter(closeButton, "disabledState", Theme.getColor(Theme.ColorKey.GRAY_1));
        closeButton.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));

        this.readyButton = (Button)root.findViewById(ViewIds.readyButton);
        readyButton.setText(LocalizedStrings.get("idnow.platform.intro.button.ready"));

        closeButton.setOnClickListener(new CancelClickListener(this));
        readyButton.setOnClickListener(new ReadyButtonClickListener(this));
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IDnowActivity activity = (IDnowActivity) getActivity();
        // The callback is cleared only if it is still this fragment's own, so a listener that
        // another screen installed later is left in place.
        if (activity != null && activity.connectionListener == connectionCallback) {
            activity.connectionListener = null;
        }

        InsightsTracker.endEvent("TS_Introduction Screen");
    }
}
