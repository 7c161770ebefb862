/*
 * Binds the rating layout, a LinearLayout root with five image views exposed as star1 to star5.
 * Both inflate overloads end in bind, which resolves the stars in ascending order and throws
 * NullPointerException naming the first missing id. For example, a layout with only four stars
 * fails at star5 after the other four were found. The private constructor only stores the found
 * views; nothing here sets images or tracks a chosen rating.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;

public final class ItmVsdkViewRateStarsBinding implements ViewBinding {

    //Root layout
    private final LinearLayout rootView;

    //Views
    @NonNull
    public final AppCompatImageView star1;
    @NonNull
    public final AppCompatImageView star2;
    @NonNull
    public final AppCompatImageView star3;
    @NonNull
    public final AppCompatImageView star4;
    @NonNull
    public final AppCompatImageView star5;

    private ItmVsdkViewRateStarsBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatImageView star1,
                                        @NonNull AppCompatImageView star2,
                                        @NonNull AppCompatImageView star3,
                                        @NonNull AppCompatImageView star4,
                                        @NonNull AppCompatImageView star5) {
        this.rootView = rootView;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    /**
     * Each lookup reuses the id variable, so the message built with getResourceName reports the id
     * that just failed rather than an earlier one. The final cast to LinearLayout runs after all
     * five lookups, so a root of another type shows up as ClassCastException only once every star
     * was found.
     */
    public static ItmVsdkViewRateStarsBinding bind(View view) {
        int id;

        //Passing root view as is
        View rootView = view;

        //Finding top level views
        id = R.id.star1;
        AppCompatImageView star1 = ViewBindings.findChildViewById(view, id);
        if(star1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.star2;
        AppCompatImageView star2 = ViewBindings.findChildViewById(view, id);
        if(star2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.star3;
        AppCompatImageView star3 = ViewBindings.findChildViewById(view, id);
        if(star3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.star4;
        AppCompatImageView star4 = ViewBindings.findChildViewById(view, id);
        if(star4 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.star5;
        AppCompatImageView star5 = ViewBindings.findChildViewById(view, id);
        if(star5 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        //Hook up
        return new ItmVsdkViewRateStarsBinding((LinearLayout) rootView, star1, star2, star3, star4, star5);

    }

    /**
     * Passing a null parent and false yields a detached view with no layout params from a
     * container.
     */
    public static ItmVsdkViewRateStarsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false, so the parent contributes only layout params. When attach is true,
     * addView places the row into parent, which must then be non-null.
     */
    public static ItmVsdkViewRateStarsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attach) {
        View v = layoutInflater.inflate(R.layout.itm_vsdk_view_rate_stars, parent, false);
        if(attach) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
