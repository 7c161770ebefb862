/*
 * Formats a notice row as a sender name plus the notice time. For a ChatNotice it formats the name
 * with ChatFormatUtils.formatName and formats the timestamp with a default-locale pattern. It then
 * fills the chat_timestamp_format string with both values. The builder creates the holder from a
 * view given to setView and clears that view after each build.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.R;
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatNotice;
import com.salesforce.android.chat.ui.internal.util.ChatFormatUtils;
import com.salesforce.android.service.common.utilities.validation.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The timestamp view displaying a sender name together with the time of the notice.
 */
public class ChatTimestampViewHolder extends RecyclerView.ViewHolder implements ChatFeedViewHolder {
    private TextView timeText;

    /**
     * The constructor is public, so code outside this package can create the holder directly
     * without the builder.
     */
    public ChatTimestampViewHolder(View itemView) {
        super(itemView);
        timeText = itemView.findViewById(R.id.chat_timestamp_text);
    }

    @Override
    public void bind(Object object) {
        // Any other object type leaves the text from an earlier bind in place.
        if (!(object instanceof ChatNotice)) {
            return;
        }

        ChatNotice chatMessage = ((ChatNotice) object);
        // Uses a 12-hour clock with an AM/PM marker and the default locale, so a notice's time
        // reads like a message's time.
        String formattedTimestamp = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(chatMessage.getTimestamp());
        String formattedName = ChatFormatUtils.formatName(chatMessage.getSenderName());
        // The resource gets the formatted name as its first argument and the time, such as 09:05
        // PM, as its second.
        String textString = timeText.getResources().getString(R.string.chat_timestamp_format, formattedName, formattedTimestamp);
        timeText.setText(textString);
    }


    /**
     * Chat Timestamp View Builder
     */
    public static class ChatTimestampViewHolderBuilder implements ViewHolderBuilder<ChatTimestampViewHolder> {

        private View view;

        @Override
        public ChatTimestampViewHolder build() {
            Preconditions.checkNotNull(view);
            ChatTimestampViewHolder viewHolder = new ChatTimestampViewHolder(view);
            // Clearing the view means setView must be called again before the next build.
            view = null;
            return viewHolder;
        }

        @Override
        public ViewHolderBuilder<ChatTimestampViewHolder> setView(View view) {
            this.view = view;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_timestamp;
        }

        @Override
        public int getKey() {
            return 15;
        }
    }
}
