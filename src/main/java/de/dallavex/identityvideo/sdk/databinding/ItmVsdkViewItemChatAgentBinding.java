/*
 * Binds the agent-side chat item layout, a LinearLayout root holding a message text and its date
 * text. inflate creates the view, optionally adds it to a parent, and passes it to bind. bind
 * looks up message before message_date and throws NullPointerException naming whichever is missing
 * first.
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

public final class ItmVsdkViewItemChatAgentBinding implements ViewBinding {

    //Root layout
    private final LinearLayout rootView;

    //Views
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView messageDate;

    private ItmVsdkViewItemChatAgentBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView message,
                                            @NonNull TextView messageDate) {
        this.rootView = rootView;
        this.message = message;
        this.messageDate = messageDate;
    }

    /**
     * The root is cast to LinearLayout only after both lookups succeed, so a root of the wrong
     * type throws ClassCastException rather than the missing-view error.
     */
    public static ItmVsdkViewItemChatAgentBinding bind(View view) {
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
        return new ItmVsdkViewItemChatAgentBinding((LinearLayout) rootView, message, messageDate);

    }

    public static ItmVsdkViewItemChatAgentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. With attach true it must be
     * non-null because addView is called on it, and the binding's root is still the inflated
     * LinearLayout.
     */
    public static ItmVsdkViewItemChatAgentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attach) {
        View v = layoutInflater.inflate(R.layout.itm_vsdk_view_item_chat_agent, parent, false);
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
