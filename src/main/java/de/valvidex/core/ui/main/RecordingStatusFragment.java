/*
 * Shows one of three status screens, chosen by an integer type passed through the arguments: a
 * device-check failure (0), a recording error (1) or a request for screen-capture permission (2).
 * show() stores the type and replaces the content of the fragment container. onCreateView binds
 * the views, and onActivityCreated fills in the texts for the type. The action button cancels the
 * session for types 0 and 1 or starts the system screen-capture request for type 2. The close
 * button returns an IDnowActivity host to its root view.
 */
package de.valvidex.core.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.consent.IDnowPrivacyActivity;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

public class RecordingStatusFragment extends Fragment implements View.OnClickListener {
    public static final int INIT_MARKER = 0;

    public LottieAnimationView closeAnimation;
    public TextView titleView;
    public TextView messageView;
    public IDnowPrimaryButton actionButton;
    public int fragmentType;

    /**
     * DEVICE_CHECK_TYPE names type 0, while types 1 and 2 appear as bare literals in the switches
     * below.
     */
    private static final int DEVICE_CHECK_TYPE = 0;


    /**
     * Stores the type under "fragment_type", the key that onActivityCreated reads back, and puts
     * the fragment into ViewIds.fragmentContainer in place of the current one.
     */
    public static void show(
            BaseIDnowActivity activity,
            int type) {

        Bundle argsBundle = new Bundle();
        argsBundle.putInt("fragment_type", type);

        FragmentNavigator.replaceFragment(activity,
                ViewIds.fragmentContainer,
                RecordingStatusFragment.class,
                argsBundle,
                true,
                0,
                0);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View recordingErrorView = inflater.inflate(LayoutIds.fragmentRecordingStatus, container ,false);

        titleView = recordingErrorView.findViewById(ViewIds.recordingTitle);
        IDnowCommonUtils.applyTypeface(getContext(), titleView, "bold");


        closeAnimation = recordingErrorView.findViewById(ViewIds.closeButton);
        LottieHelper.loadAnimation(closeAnimation, "animation_close.json", AnimationIds.closeIcon);
        closeAnimation.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
        closeAnimation.setOnClickListener(this);


        LottieAnimationView messageAnimation = recordingErrorView.findViewById(ViewIds.recordingAnimation);
        LottieHelper.loadAnimation(messageAnimation, "", AnimationIds.recordingIllustration);


        messageView = recordingErrorView.findViewById(ViewIds.recordingMessage);
        messageView.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
        IDnowCommonUtils.applyTypeface(getContext(), messageView, "regular");

        actionButton = recordingErrorView.findViewById(ViewIds.recordingActionButton);
        actionButton.setOnClickListener(this);


        return recordingErrorView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getInt returns 0 when the key is missing, which selects the device-check texts.
        fragmentType = getArguments().getInt("fragment_type");

        // A type other than 0, 1 or 2 matches no case, which leaves the texts from the layout and
        // the close button visible.
        switch(fragmentType) {
            case DEVICE_CHECK_TYPE:
                titleView.setText(LocalizedStrings.getOrDefault("idnow.platform.recording.deviceCheck.title", "Sorry"));
                messageView.setText(LocalizedStrings.getOrDefault("idnow.platform.recording.deviceCheck.message", "Your device does not " +
                                "meet minimum requirements for camera resolution to comply with local regulations for remote identification. " +
                                "Please try again with a different device."));
                actionButton.setText(LocalizedStrings.get("idnow.platform.label.close"));
                // The two failure types hide the close button, so the action button is the only
                // way out; the permission type keeps the close button.
                closeAnimation.setVisibility(View.GONE);
                break;

            case 1:
                titleView.setText(LocalizedStrings.getOrDefault("idnow.platform.recording.error.title",
                        "Sorry"));
                messageView.setText(LocalizedStrings.getOrDefault("idnow.platform.recording.error.message",
                        "We were not able to complete the identification due to not being able to record your screen. " +
                                "Please try again later or with a different device."));
                actionButton.setText(LocalizedStrings.get("idnow.platform.label.close"));
                closeAnimation.setVisibility(View.GONE);
                break;

            case 2:
                titleView.setText(LocalizedStrings.getOrDefault("idnow.platform.recording.screenCapturePermission.title",
                        "Recording permission"));
                messageView.setText(LocalizedStrings.getOrDefault("idnow.platform.recording.screenCapturePermission.message",
                        "We will request to record your screen to comply with local regulations. " +
                                "Please allow permission in the next screen to continue your identification. \n\n" +
                                "All recorded videos are encryped and transferred securely. " +
                                "They are not stored on your device. Recordings will only be viewed by local authorities in case of audits."));

                actionButton.setText(LocalizedStrings.getOrDefault("idnow.platform.recording.screenCapturePermission.continueButton", "Continue"));
                break;

        }
    }

    @Override
    public void onClick(View v) {

        Activity activity = getActivity();

        // Both buttons share this listener and are told apart by view id. The close button acts
        // only for an IDnowActivity host, which is sent back to its root view.
        if (v.getId() == ViewIds.recordingActionButton) { // actionButton

            switch(fragmentType) {
                case 0:
                case 1:
                    // An IDnowActivity host cancels both the ident on the orchestrator and its own
                    // session, and an IDnowPrivacyActivity host cancels with a reason; any other
                    // host is left unchanged. Every reason passed is an empty string.
                    if (activity instanceof IDnowActivity) {
                        IDnowOrchestrator.getInstance().cancelIdent("");
                        ((IDnowActivity) activity).cancelSession("");
                    } else if (activity instanceof IDnowPrivacyActivity) {
                        ((IDnowPrivacyActivity) activity).cancelWithReason("");
                    }

                    break;

                case 2:
                    // Asks the system for screen-capture consent. The result goes to the host
                    // activity's onActivityResult under request code 102, so the activity, not
                    // this fragment, has to handle it.
                    MediaProjectionManager projectionManager = (MediaProjectionManager)
                            activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                    Intent intent = projectionManager.createScreenCaptureIntent();
                    activity.startActivityForResult(intent, 102);
                    break;

            }

        } else if (v.getId() == ViewIds.closeButton && activity instanceof IDnowActivity) {
            ((IDnowActivity) activity).showRootView((IDnowActivity) activity, 0);
        }

    }
}
