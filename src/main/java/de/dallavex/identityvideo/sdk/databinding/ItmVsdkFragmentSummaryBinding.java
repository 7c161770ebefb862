/*
 * Wraps the inflated summary layout and exposes its RelativeLayout root plus six child views as
 * final fields, so callers can use them without repeated lookups. Both inflate overloads end in
 * bind, which resolves each view id in turn and throws NullPointerException naming the first id it
 * cannot find. The private constructor only stores what bind found. The single-argument inflate
 * passes no parent, so the returned root carries no layout params from a container until it is
 * added somewhere.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;

public final class ItmVsdkFragmentSummaryBinding implements ViewBinding {

    //Root layout
    private final RelativeLayout rootView;

    //Views
    @NonNull
    public final LinearLayout acceptRejectButtons;
    @NonNull
    public final Button buttonAccept;
    @NonNull
    public final Button buttonReject;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final ProgressBar summaryLoading;
    @NonNull
    public final TableLayout summaryTable;

    private ItmVsdkFragmentSummaryBinding(@NonNull RelativeLayout rootView,
                                          @NonNull LinearLayout acceptRejectButtons,
                                          @NonNull Button buttonAccept,
                                          @NonNull Button buttonReject,
                                          @NonNull ScrollView scrollview,
                                          @NonNull ProgressBar summaryLoading,
                                          @NonNull TableLayout summaryTable) {
        this.rootView = rootView;
        this.acceptRejectButtons = acceptRejectButtons;
        this.buttonAccept = buttonAccept;
        this.buttonReject = buttonReject;
        this.scrollview = scrollview;
        this.summaryLoading = summaryLoading;
        this.summaryTable = summaryTable;
    }

    /**
     * Views are resolved in declaration order, and the shared id variable is overwritten before
     * each lookup, so the exception message always names the id that failed. For example, a layout
     * lacking button_reject fails there, after accept_reject_buttons and button_accept were found.
     * The root is cast to RelativeLayout only at the end, so a root of another type passes every
     * lookup and then throws ClassCastException.
     */
    public static ItmVsdkFragmentSummaryBinding bind(View view) {
        int id;

        //Passing root view as is
        View rootView = view;

        //Finding top level views
        id = R.id.accept_reject_buttons;
        // ViewBindings.findChildViewById searches below the given view rather than matching the
        // view itself, so null here means the id is absent from the subtree.
        LinearLayout acceptRejectButtons = ViewBindings.findChildViewById(view, id);
        if(acceptRejectButtons == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.button_accept;
        Button buttonAccept = ViewBindings.findChildViewById(view, id);
        if(buttonAccept == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.button_reject;
        Button buttonReject = ViewBindings.findChildViewById(view, id);
        if(buttonReject == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.scrollview;
        ScrollView scrollview = ViewBindings.findChildViewById(view, id);
        if(scrollview == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.summary_loading;
        ProgressBar summaryLoading = ViewBindings.findChildViewById(view, id);
        if(summaryLoading == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.summary_table;
        TableLayout summaryTable = ViewBindings.findChildViewById(view, id);
        if(summaryTable == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        //Hook up
        return new ItmVsdkFragmentSummaryBinding((RelativeLayout) rootView, acceptRejectButtons, buttonAccept, buttonReject, scrollview, summaryLoading, summaryTable);

    }

    public static ItmVsdkFragmentSummaryBinding inflate(LayoutInflater layoutInflater) {
        // Same as inflating with a null parent and attach false, which gives a detached view.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation uses attachToRoot false, so the parent only supplies layout params, and attaching
     * is done separately by addView. The returned binding's root is therefore the layout's own
     * RelativeLayout, not the parent. When attach is true the parent must be non-null, since
     * addView is called on it directly.
     */
    public static ItmVsdkFragmentSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attach) {
        View v = layoutInflater.inflate(R.layout.itm_vsdk_fragment_summary, parent, false);
        if(attach) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
