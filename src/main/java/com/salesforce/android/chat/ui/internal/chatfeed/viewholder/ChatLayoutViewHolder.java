package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.R;
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatLayoutMessage;
import com.salesforce.android.service.common.utilities.validation.Preconditions;

/**
 * Inflates a message's layout into the chat feed item on each bind
 */
public class ChatLayoutViewHolder extends RecyclerView.ViewHolder implements ChatFeedViewHolder {
    private ViewGroup container;

    @Override
    public void bind(Object object) {
        if (!(object instanceof ChatLayoutMessage)) {
            return;
        }

        ChatLayoutMessage layoutMessage = (ChatLayoutMessage) object;
        // Inflated with attachToRoot false, so the container's layout params apply and this
        // method adds it below.
        View view = LayoutInflater.from(itemView.getContext())
                .inflate(layoutMessage.getLayoutId(), container, false);

        // Any child from an earlier bind is replaced, so a recycled holder shows the current message.
        container.removeAllViews();
        container.addView(view);
    }

    ChatLayoutViewHolder(View itemView) {
        super(itemView);
        // The item view itself must be a ViewGroup, or this cast throws.
        container = (ViewGroup) itemView;
    }

    /**
     * Chat Layout View Builder
     */
    public static class ChatLayoutViewHolderBuilder implements ViewHolderBuilder<ChatLayoutViewHolder> {

        private View view;

        @Override
        public ChatLayoutViewHolder build() {
            Preconditions.checkNotNull(view);
            ChatLayoutViewHolder viewHolder = new ChatLayoutViewHolder(view);
            view = null;
            return viewHolder;
        }

        @Override
        public ViewHolderBuilder<ChatLayoutViewHolder> setView(View view) {
            this.view = view;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_layout_container;
        }

        @Override
        public int getKey() {
            return 8;
        }
    }
}
