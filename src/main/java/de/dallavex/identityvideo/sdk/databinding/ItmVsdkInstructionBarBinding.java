/*
 * Binds the instruction bar's two text views for a layout that is inflated straight into a parent
 * supplied by the caller. inflate adds the layout's content to that parent and then binds against
 * the parent itself, so getRoot returns the parent rather than a view created by the layout.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;

public final class ItmVsdkInstructionBarBinding implements ViewBinding {

    //Root layout
    private final View rootView;

    //Views
    @NonNull
    public final TextView instructionMessage;
    @NonNull
    public final TextView instructionMessageDetailed;

    private ItmVsdkInstructionBarBinding(@NonNull View rootView,
                                         @NonNull TextView instructionMessage,
                                         @NonNull TextView instructionMessageDetailed) {
        this.rootView = rootView;
        this.instructionMessage = instructionMessage;
        this.instructionMessageDetailed = instructionMessageDetailed;
    }

    /**
     * Any View is accepted as root and no cast is applied, so the parent container passed from
     * inflate works here. The first of the two ids that is not found causes a NullPointerException
     * naming it.
     */
    public static ItmVsdkInstructionBarBinding bind(View view) {
        int id;

        //Passing root view as is
        View rootView = view;

        //Finding top level views
        id = R.id.instruction_message;
        TextView instructionMessage = ViewBindings.findChildViewById(view, id);
        if(instructionMessage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        id = R.id.instruction_message_detailed;
        TextView instructionMessageDetailed = ViewBindings.findChildViewById(view, id);
        if(instructionMessageDetailed == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));

        }
        //Hook up
        return new ItmVsdkInstructionBarBinding(rootView, instructionMessage, instructionMessageDetailed);

    }

    /**
     * The parent is mandatory here. The two-argument LayoutInflater.inflate attaches the inflated
     * content to parent, and bind then looks for the ids below parent, so a null parent is
     * rejected up front with a NullPointerException whose message is parent.
     */
    public static ItmVsdkInstructionBarBinding inflate(LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        if(parent == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(R.layout.itm_vsdk_instruction_bar, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
