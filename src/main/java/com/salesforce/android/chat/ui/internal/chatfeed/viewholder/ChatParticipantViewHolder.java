/*
 * Shows the participant marker beside chat rows. For a ChatParticipantMessage it asks the
 * ChatUiState for a custom name for the sender. If there is one, it shows that name on the
 * sender's avatar background and hides the image. Otherwise it shows the avatar drawable for the
 * message's avatar id and hides the name text. show and hide toggle the whole avatar container,
 * and the builder passes its chat state into each holder it builds.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.R;
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatParticipantMessage;
import com.salesforce.android.chat.ui.internal.state.ChatUiState;
import com.salesforce.android.service.common.ui.internal.messaging.ChatVisibilityAware;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;
import com.salesforce.android.service.common.utilities.validation.Preconditions;

/**
 * Manages the Avatar on the side of the chat, showing either a custom name or an avatar image.
 */
public class ChatParticipantViewHolder extends RecyclerView.ViewHolder implements ChatFeedViewHolder, ChatVisibilityAware {
    private View avatarContainer;
    private ImageView avatarImage;
    private SalesforceTextView nameText;
    private ChatUiState chatState;

    @Override
    public void bind(Object object) {
        if (!(object instanceof ChatParticipantMessage)) {
            return;
        }
        ChatParticipantMessage msg = (ChatParticipantMessage) object;

        final String name = msg.getName();
        // With a null chat state, bind changes nothing, so both views keep what the layout or an
        // earlier bind gave them.
        if (chatState != null) {
            // getCustomName is called twice with the same name. A non-null result picks the name
            // branch, and that branch uses the name as the background key too.
            if (chatState.getCustomName(name) != null) {
                nameText.setText(chatState.getCustomName(name));
                avatarImage.setVisibility(View.GONE);
                nameText.setVisibility(View.VISIBLE);
                nameText.setBackground(chatState.getAvatarBackground(name));
            } else {
                // The image is looked up by the message's avatar id, not by the sender name used
                // for the custom-name check.
                avatarImage.setImageDrawable(chatState.getAvatarDrawable(msg.getAvatarId()));
                avatarImage.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void show() {
        avatarContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // INVISIBLE rather than GONE keeps the container's space in the layout while the avatar is
        // hidden.
        avatarContainer.setVisibility(View.INVISIBLE);
    }

    ChatParticipantViewHolder(View itemView, ChatUiState chatUiState) {
        super(itemView);
        chatState = chatUiState;
        avatarContainer = itemView.findViewById(R.id.chat_avatar_container);
        avatarImage = itemView.findViewById(R.id.chat_avatar_image);
        nameText = itemView.findViewById(R.id.chat_avatar_name);
    }

    /**
     * Chat Participant View Builder
     */
    public static class ChatParticipantViewHolderBuilder implements StatefulViewHolderBuilder<ChatParticipantViewHolder> {

        private View view;
        private ChatUiState chatState;

        @Override
        public ChatParticipantViewHolder build() {
            Preconditions.checkNotNull(view);
            // Neither the view nor the chat state is cleared after build, so a later build without
            // setView reuses the same view and state.
            return new ChatParticipantViewHolder(view, chatState);
        }

        @Override
        public ViewHolderBuilder<ChatParticipantViewHolder> setView(View view) {
            this.view = view;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_participant;
        }

        @Override
        public ChatParticipantViewHolderBuilder setChatState(ChatUiState chatState) {
            this.chatState = chatState;
            return this;
        }

        @Override
        public int getKey() {
            return 12;
        }
    }
}
