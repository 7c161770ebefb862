/*
 * Fills the header of a chat message row. For a ChatMessage it shows the sender's initials and a
 * header made from the formatted name and the send time. It also sets an avatar color background.
 * Colors come from a ChatUiState that is handed to the builder's setChatState before build. The
 * holder keeps that state and asks it for a background on each bind.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.R;
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatMessage;
import com.salesforce.android.chat.ui.internal.state.ChatUiState;
import com.salesforce.android.chat.ui.internal.util.ChatFormatUtils;
import com.salesforce.android.service.common.utilities.validation.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Handles binding {@link ChatMessage} data to its representative views.
 */
public class ChatMessageViewHolder extends RecyclerView.ViewHolder implements ChatFeedViewHolder {
    private ChatUiState chatState;
    private TextView headerText;
    private TextView initialsText;
    private View colorView;

    @Override
    public void bind(Object object) {
        if (!(object instanceof ChatMessage)) {
            return;
        }

        Resources resources = headerText.getResources();
        ChatMessage chatMessage = ((ChatMessage) object);
        String formattedName = ChatFormatUtils.formatName(chatMessage.getSenderName());
        // The raw, unformatted sender name is the key for the color lookup, while only the
        // displayed name goes through formatName.
        String avatarStyle = chatMessage.getSenderName();
        // A new formatter is made on each bind. The pattern hh:mm a turns 21:05 into 09:05 PM in
        // an English locale.
        String formattedTimestamp = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(chatMessage.getTimestamp());
        String initials = ChatFormatUtils.formatInitials(chatMessage.getSenderName());
        // The formatted name and the time fill the two arguments of chat_message_header_format, in
        // that order.
        String headerTextValue = resources.getString(R.string.chat_message_header_format, formattedName, formattedTimestamp);

        applyColor(avatarStyle);
        initialsText.setText(initials);
        headerText.setText(headerTextValue);
    }

    private ChatMessageViewHolder(View itemView, ChatUiState chatState) {
        super(itemView);
        headerText = itemView.findViewById(R.id.chat_message_header);
        initialsText = itemView.findViewById(R.id.chat_message_initials);
        colorView = itemView.findViewById(R.id.chat_message_color);
        this.chatState = chatState;
    }

    private void applyColor(String avatarStyle) {
        // The background comes from the chat state kept at construction. There is no null check
        // here, so the state given to the builder must be set.
        colorView.setBackground(chatState.getAvatarBackground(avatarStyle));
    }

    /**
     * Chat Message View Builder
     */
    public static class ChatMessageViewHolderBuilder implements ViewHolderBuilder<ChatMessageViewHolder> {

        private View view;
        private ChatUiState chatState;

        @Override
        public ChatMessageViewHolder build() {
            Preconditions.checkNotNull(view);
            ChatMessageViewHolder viewHolder = new ChatMessageViewHolder(view, chatState);
            // Only the view is cleared. The chat state stays set, so later builds reuse it without
            // another setChatState call.
            view = null;
            return viewHolder;
        }

        @Override
        public ViewHolderBuilder<ChatMessageViewHolder> setView(View view) {
            this.view = view;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_message;
        }

        public ChatMessageViewHolderBuilder setChatState(ChatUiState chatState) {
            this.chatState = chatState;
            return this;
        }

        @Override
        public int getKey() {
            return 14;
        }
    }
}
