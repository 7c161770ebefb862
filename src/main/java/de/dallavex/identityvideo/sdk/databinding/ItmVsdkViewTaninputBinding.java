/*
 * Binds the TAN input layout: five CustomEditText digit fields, a LinearLayout background and a
 * Button for status. The layout is inflated straight into a parent supplied by the caller, and
 * bind runs against that parent, so getRoot returns the parent and all bound views are its
 * descendants. bind resolves digit_1 to digit_5, then tan_background, then text_status, and throws
 * NullPointerException naming the first missing id. The constructor just stores the results.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.view.CustomEditText;

public final class ItmVsdkViewTaninputBinding implements ViewBinding {

    //Root layout
    private final View rootView;

    //Views
    @NonNull
    public final CustomEditText digit1;
    @NonNull
    public final CustomEditText digit2;
    @NonNull
    public final CustomEditText digit3;
    @NonNull
    public final CustomEditText digit4;
    @NonNull
    public final CustomEditText digit5;
    @NonNull
    public final LinearLayout tanBackground;
    /**
     * The status element is typed as Button, which extends TextView, so text-setting calls apply
     * to it as well.
     */
    @NonNull
    public final Button textStatus;

    private ItmVsdkViewTaninputBinding(@NonNull View rootView,
                                       @NonNull CustomEditText digit1,
                                       @NonNull CustomEditText digit2,
                                       @NonNull CustomEditText digit3,
                                       @NonNull CustomEditText digit4,
                                       @NonNull CustomEditText digit5,
                                       @NonNull LinearLayout tanBackground,
                                       @NonNull Button textStatus) {
        this.rootView = rootView;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.tanBackground = tanBackground;
        this.textStatus = textStatus;
    }

    /**
     * No cast is applied to the root, so any View works, including the parent container passed
     * from inflate. A layout missing digit_3 fails there after digit_1 and digit_2 were found,
     * with the message built from that id's resource name.
     */
    public static ItmVsdkViewTaninputBinding bind(View view) {
        int id;

        //Passing root view as is
        View rootView = view;

        //Finding top level views
        id = R.id.digit_1;
        // findChildViewById looks below the root, not at the root itself, so the root cannot stand
        // in for any of the seven ids.
        CustomEditText digit1 = ViewBindings.findChildViewById(view, id);
        if(digit1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.digit_2;
        CustomEditText digit2 = ViewBindings.findChildViewById(view, id);
        if(digit2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.digit_3;
        CustomEditText digit3 = ViewBindings.findChildViewById(view, id);
        if(digit3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.digit_4;
        CustomEditText digit4 = ViewBindings.findChildViewById(view, id);
        if(digit4 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.digit_5;
        CustomEditText digit5 = ViewBindings.findChildViewById(view, id);
        if(digit5 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.tan_background;
        LinearLayout tanBackground = ViewBindings.findChildViewById(view, id);
        if(tanBackground == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.text_status;
        Button textStatus = ViewBindings.findChildViewById(view, id);
        if(textStatus == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        //Hook up
        return new ItmVsdkViewTaninputBinding(rootView, digit1, digit2, digit3, digit4, digit5, tanBackground, textStatus);

    }

    /**
     * The two-argument LayoutInflater.inflate attaches the inflated content to parent, and bind
     * searches parent, so parent is required. A null parent is rejected up front with a
     * NullPointerException whose message is parent. Any views parent already holds stay in place
     * and share the same root as the new ones.
     */
    public static ItmVsdkViewTaninputBinding inflate(LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        if(parent == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(R.layout.itm_vsdk_view_taninput, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
