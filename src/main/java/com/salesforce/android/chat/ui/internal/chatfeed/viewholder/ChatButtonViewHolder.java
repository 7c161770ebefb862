/*
 * Binds an end-chat action to a feed row. The holder looks up a button and its label once, in the
 * constructor. Each bind that receives a ChatEndAction wires the button's click to that action's
 * endChat and sets the label from a string resource. The nested builder supplies the layout
 * resource and a fixed key, and it needs a view from setView before each build.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.R;
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatEndAction;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;
import com.salesforce.android.service.common.utilities.validation.Preconditions;

/**
 * This is the end chat button.
 */
public class ChatButtonViewHolder extends RecyclerView.ViewHolder implements ChatFeedViewHolder {
    private Button button;
    private Context context;
    private SalesforceTextView buttonLabel;

    @Override
    public void bind(Object object) {
        // Any other object type leaves the row as it was, so the listener and label from an
        // earlier bind stay in place.
        if (!(object instanceof ChatEndAction)) {
            return;
        }

        // The listener is replaced on each bind, so a recycled row ends the chat of the action it
        // received last.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ChatEndAction) object).endChat();
            }
        });

        buttonLabel.setText(context.getResources().getString(R.string.chat_end_button_label));
    }

    private ChatButtonViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        button = itemView.findViewById(R.id.chat_end_button);
        buttonLabel = itemView.findViewById(R.id.chat_end_button_label);
    }

    /**
     * Chat Button View Builder
     */
    public static class ChatButtonViewHolderBuilder implements ViewHolderBuilder<ChatButtonViewHolder> {

        private View view;

        @Override
        public ChatButtonViewHolder build() {
            Preconditions.checkNotNull(view);
            ChatButtonViewHolder viewHolder = new ChatButtonViewHolder(view);
            // Clearing the stored view means each build needs its own setView call first.
            view = null;
            return viewHolder;
        }

        @Override
        public ViewHolderBuilder<ChatButtonViewHolder> setView(View view) {
            this.view = view;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_end_button;
        }

        @Override
        public int getKey() {
            return 9;
        }
    }
}
