/*
 * A toolbar composite that inflates the toolbar layout into itself. ButterKnife binds the left,
 * right and additional buttons, the title and the version text into public fields, which callers
 * such as ViewUtils set directly. Background color calls are sent to the inner tabbar view.
 */
package de.dallavex.identityvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dallavex.identityvideo.sdk.R;

public class ToolbarView extends LinearLayout {

    @BindView(R.id.tabbar_button_left)
    public ImageView buttonLeft;
    @BindView(R.id.tabbar_button_right)
    public ImageView buttonRight;
    @BindView(R.id.tabbar_chat_icon)
    public ImageView buttonAdditional;
    @BindView(R.id.tabbar_title)
    public TextView title;
    @BindView(R.id.version_number)
    public TextView versionNumber;

    ViewGroup rootLayout;

    public ToolbarView(Context context) {
        super(context);
        initView();
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public void setBackgroundColor(int color) {
        rootLayout.findViewById(R.id.tabbar).setBackgroundColor(color);
    }

    public void initView() {
        // inflate returns this view, and bind fills the five public fields through
        // ToolbarView_ViewBinding.
        rootLayout = (ViewGroup) inflate(getContext(), R.layout.itm_vsdk_view_toolbar, this);
        ButterKnife.bind(rootLayout);
    }


}
