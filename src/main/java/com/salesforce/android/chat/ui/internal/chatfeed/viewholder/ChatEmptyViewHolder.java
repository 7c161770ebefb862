/*
 * Provides a feed row with no content. bind accepts any object and changes nothing, and the nested
 * builder creates the holder from a view given to setView, with the chat_empty layout and a fixed
 * key.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.R;
import com.salesforce.android.service.common.utilities.validation.Preconditions;

public class ChatEmptyViewHolder extends RecyclerView.ViewHolder implements ChatFeedViewHolder {

    @Override
    public void bind(Object object) {
        // Do nothing
    }

    ChatEmptyViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Chat Empty View Builder
     */
    public static class ChatEmptyViewHolderBuilder implements ViewHolderBuilder<ChatEmptyViewHolder> {

        private View view;

        @Override
        public ChatEmptyViewHolder build() {
            Preconditions.checkNotNull(view);
            ChatEmptyViewHolder viewHolder = new ChatEmptyViewHolder(view);
            // The view is cleared after each build, so setView must be called again before the
            // next build.
            view = null;
            return viewHolder;
        }

        @Override
        public ViewHolderBuilder<ChatEmptyViewHolder> setView(View view) {
            this.view = view;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_empty;
        }

        @Override
        public int getKey() {
            return 10;
        }
    }
}
