/*
 * Binds the client-side chat item layout, a LinearLayout root with a message text and a date text.
 * inflate builds the view, adds it to a parent only on request, and passes it to bind. bind checks
 * message and then message_date, throwing NullPointerException that names the first id it cannot
 * find.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;

public final class ItmVsdkViewItemChatClientBinding implements ViewBinding {

    //Root layout
    private final LinearLayout rootView;

    //Views
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView messageDate;

    private ItmVsdkViewItemChatClientBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView message,
                                             @NonNull TextView messageDate) {
        this.rootView = rootView;
        this.message = message;
        this.messageDate = messageDate;
    }

    /**
     * The cast of the root to LinearLayout comes after both lookups, so a root of another type
     * passes the lookups and then throws ClassCastException.
     */
    public static ItmVsdkViewItemChatClientBinding bind(View view) {
        int id;

        //Passing root view as is
        View rootView = view;

        //Finding top level views
        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(view, id);
        if(message == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.message_date;
        TextView messageDate = ViewBindings.findChildViewById(view, id);
        if(messageDate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        //Hook up
        return new ItmVsdkViewItemChatClientBinding((LinearLayout) rootView, message, messageDate);

    }

    public static ItmVsdkViewItemChatClientBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation does not attach, so parent only provides layout params. When attach is true,
     * parent must be non-null for addView, and getRoot returns the inflated LinearLayout rather
     * than the parent.
     */
    public static ItmVsdkViewItemChatClientBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attach) {
        View v = layoutInflater.inflate(R.layout.itm_vsdk_view_item_chat_client, parent, false);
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
