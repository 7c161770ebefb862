/*
 * Layout that fills itself, from every constructor, with a mask layout and can be hidden or shown.
 */
package de.dallavex.identityvideo.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import de.dallavex.identityvideo.sdk.R;

public class CamWindowMask extends RelativeLayout {

    public CamWindowMask(Context context) {
        super(context);
        init();
    }

    public CamWindowMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CamWindowMask(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CamWindowMask(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        // Inflating with this view as root attaches the mask's views as its children.
        inflate(getContext(), R.layout.itm_vsdk_cam_window_mask, this);
    }

    /**
     * GONE also frees the layout space, unlike INVISIBLE.
     */
    public void hide() {
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }
}
