/*
 * Binds the toolbar layout, whose FrameLayout root also serves as the tabbar field. Its children
 * are left and right image buttons, a chat icon, a title text and a version number text. inflate
 * creates the view, optionally adds it to a parent, and hands it to bind, which checks the root
 * type first and then each child id. The first missing child aborts with NullPointerException
 * naming its id, and rootView and tabbar end up as the same object.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;

public final class ItmVsdkViewToolbarBinding implements ViewBinding {

    //Root layout
    private final FrameLayout rootView;

    //Views
    @NonNull
    public final FrameLayout tabbar;
    @NonNull
    public final ImageView tabbarButtonLeft;
    @NonNull
    public final ImageView tabbarButtonRight;
    @NonNull
    public final ImageView tabbarChatIcon;
    @NonNull
    public final TextView tabbarTitle;
    @NonNull
    public final TextView versionNumber;

    private ItmVsdkViewToolbarBinding(@NonNull FrameLayout rootView,
                                      @NonNull FrameLayout tabbar,
                                      @NonNull ImageView tabbarButtonLeft,
                                      @NonNull ImageView tabbarButtonRight,
                                      @NonNull ImageView tabbarChatIcon,
                                      @NonNull TextView tabbarTitle,
                                      @NonNull TextView versionNumber) {
        this.rootView = rootView;
        this.tabbar = tabbar;
        this.tabbarButtonLeft = tabbarButtonLeft;
        this.tabbarButtonRight = tabbarButtonRight;
        this.tabbarChatIcon = tabbarChatIcon;
        this.tabbarTitle = tabbarTitle;
        this.versionNumber = versionNumber;
    }

    /**
     * Unlike the other views, tabbar comes from casting the root directly. A root that is not a
     * FrameLayout therefore throws ClassCastException before any child id is checked, and the
     * later cast of rootView cannot fail.
     */
    public static ItmVsdkViewToolbarBinding bind(View view) {
        int id;

        //Passing root view as is
        View rootView = view;
        // The root view itself is the tab bar
        FrameLayout tabbar = (FrameLayout) view;

        //Finding top level views
        id = R.id.tabbar_button_left;
        // findChildViewById looks only below the root, so the root's own id is never matched here.
        // Ids are checked in the order left button, right button, chat icon, title, then
        // version_number, and the first absent one throws.
        ImageView tabbarButtonLeft = ViewBindings.findChildViewById(view, id);
        if(tabbarButtonLeft == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.tabbar_button_right;
        ImageView tabbarButtonRight = ViewBindings.findChildViewById(view, id);
        if(tabbarButtonRight == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.tabbar_chat_icon;
        ImageView tabbarChatIcon = ViewBindings.findChildViewById(view, id);
        if(tabbarChatIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.tabbar_title;
        TextView tabbarTitle = ViewBindings.findChildViewById(view, id);
        if(tabbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.version_number;
        TextView versionNumber = ViewBindings.findChildViewById(view, id);
        if(versionNumber == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        //Hook up
        return new ItmVsdkViewToolbarBinding((FrameLayout) rootView, tabbar, tabbarButtonLeft, tabbarButtonRight, tabbarChatIcon, tabbarTitle, versionNumber);

    }

    public static ItmVsdkViewToolbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false during inflation, so parent only provides layout params. With
     * attach true, parent must be non-null since addView is called on it, and getRoot still
     * returns the inflated FrameLayout.
     */
    public static ItmVsdkViewToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attach) {
        View v = layoutInflater.inflate(R.layout.itm_vsdk_view_toolbar, parent, false);
        if(attach) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
