/*
 * Row of camera and light buttons whose layout the SDK parameters choose at run time, so the host
 * app can replace it. Each constructor inflates the chosen layout into this view.
 */
package de.dallavex.identityvideo.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.dallavex.identityvideo.sdk.IdentityVideoSDK;
import de.dallavex.identityvideo.sdk.R;

public class CameraLightButtons extends LinearLayout {

    public CameraLightButtons(Context context) {
        super(context);
        init();
    }

    private void init()
    {
        int buttonLayout = R.layout.itm_vsdk_camera_light_buttons;
        // In the layout preview, edit mode is on and the SDK instance is not queried, so the
        // built-in default layout is shown.
        if (!isInEditMode()) {
            buttonLayout = IdentityVideoSDK.getInstance().getParams().getButtonsCameraLight();
        }
        inflate(getContext(), buttonLayout, this);
    }

    public CameraLightButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraLightButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CameraLightButtons(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
}
