/*
 * Renders a ChatOptionsMessage as a set of option buttons under an optional title, next to an
 * avatar. On each bind the avatar comes from the ChatUiState given to the builder, and the title
 * is shown or removed. The button container is then emptied and refilled with one styled
 * SalesforceButton per item. Each button forwards clicks to the message's selectItem and dims its
 * background while pressed. It also recolors its text on hover from the message's enabled flag.
 * show and hide, from ChatVisibilityAware, toggle the avatar container and a spacer.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.core.model.TranscriptInfo;
import com.salesforce.android.chat.ui.R;
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatOptionsMessage;
import com.salesforce.android.chat.ui.internal.state.ChatUiState;
import com.salesforce.android.service.common.ui.internal.messaging.ChatVisibilityAware;
import com.salesforce.android.service.common.ui.views.SalesforceButton;
import com.salesforce.android.service.common.utilities.validation.Preconditions;

class ChatOptionButtonsViewHolder extends RecyclerView.ViewHolder implements ChatFeedViewHolder, ChatVisibilityAware {
    private ImageView avatarImage;
    private TextView titleText;
    private ViewGroup buttonContainer;
    private final ChatUiState chatState;
    private View visibilityTarget;
    private Space spacer;
    private Context context;

    @Override
    public void bind(Object object) {
        if (!(object instanceof ChatOptionsMessage)) {
            return;
        }

        ChatOptionsMessage optionsMessage = (ChatOptionsMessage) object;

        // chatState can be null, because the builder clears it after each build. In that case the
        // avatar drawable is left as an earlier bind set it.
        if (chatState != null) {
            avatarImage.setImageDrawable(chatState.getAvatarDrawable(optionsMessage.getId()));
        }

        if (optionsMessage.getTitle() != null) {
            titleText.setText(optionsMessage.getTitle());
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.GONE);
        }

        // Emptying the container first is needed because holders are recycled. Without it, a
        // reused row would keep the previous message's buttons and add the new ones after them.
        buttonContainer.removeAllViews();
        TranscriptInfo.Item[] options = optionsMessage.getItems();
        for (TranscriptInfo.Item option : options) {
            SalesforceButton buttonView = createOptionButton(optionsMessage, option);
            buttonContainer.addView(buttonView);
        }
    }

    @Override
    public void show() {
        visibilityTarget.setVisibility(View.VISIBLE);
        spacer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // INVISIBLE keeps the avatar container's space in the layout, while GONE removes the
        // spacer's space entirely.
        visibilityTarget.setVisibility(View.INVISIBLE);
        spacer.setVisibility(View.GONE);
    }

    /**
     * Works out the text color from the enabled and hover flags. Enabled buttons use
     * chat_option_text, or chat_option_text_hovered while hovered. Disabled buttons become
     * unclickable and use chat_option_text with alpha 179 of 255. The clickable and enabled flags
     * apply to any view, but only a SalesforceButton receives the color.
     */
    private void updateButtonState(View button, boolean isHovered, boolean isEnabled) {
        int textColor = button.getContext().getResources().getColor(R.color.chat_option_text);
        if (isEnabled) {
            button.setClickable(true);
            button.setEnabled(true);

            if (isHovered) {
                textColor = context.getResources().getColor(R.color.chat_option_text_hovered);
            }
        } else {
            button.setClickable(false);
            button.setEnabled(false);
            // Disabled buttons get a translucent text color
            textColor = ColorUtils.setAlphaComponent(textColor, 179);
        }

        if (button instanceof SalesforceButton) {
            ((SalesforceButton) button).setTextColor(textColor);
        }
    }

    /**
     * Picks a style from whether there is a title, the item count and the item's own index. With
     * no title, a single item gets Single and index 0 of several gets First. Otherwise, the item
     * whose index equals count - 1 gets Last, and the rest keep the base style. Example with no
     * title and three items: indexes 0, 1 and 2 get First, base and Last. With a title, 0 and 1
     * get base and 2 gets Last. With a title and a single item, that item gets Last.
     */
    private SalesforceButton createOptionButton(final ChatOptionsMessage chatMessage, final TranscriptInfo.Item option) {
        int buttonStyle = R.style.ChatOptionButtonsItem;
        int optionCount = chatMessage.getItems().length;

        if (chatMessage.getTitle() == null && optionCount == 1) {
            buttonStyle = R.style.ChatOptionButtonsItem_Single;
        } else if (chatMessage.getTitle() == null
                && option.getIndex() == 0
                && optionCount > 1) {
            buttonStyle = R.style.ChatOptionButtonsItem_First;
        } else if (option.getIndex() == optionCount - 1) {
            buttonStyle = R.style.ChatOptionButtonsItem_Last;
        }

        SalesforceButton button = new SalesforceButton(new ContextThemeWrapper(
                itemView.getContext(), buttonStyle), null, buttonStyle);
        button.setText(option.getLabel());

        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // While the finger is down or moving, the background alpha drops to 77. A
                        // cancel restores it to 255, full opacity.
                        button.getBackground().setAlpha(77);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        button.getBackground().setAlpha(255);
                        break;
                }
                // Returning false leaves the touch unconsumed, so the button's own press handling
                // and the click listener still run.
                return false;
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is handed to the message. The holder keeps no selection state of its
                // own.
                chatMessage.selectItem(option);
            }
        });

        button.setOnHoverListener(new View.OnHoverListener() {
            @Override
            public boolean onHover(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_HOVER_ENTER:
                        // isEnabled is read again on every hover event, so a message disabled
                        // after bind shows as disabled on the next hover.
                        updateButtonState(v, true, chatMessage.isEnabled());
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_HOVER_EXIT:
                        updateButtonState(v, false, chatMessage.isEnabled());
                        break;
                }
                return false;
            }
        });

        // Applies the state without hover when the button is created. A disabled message therefore
        // yields unclickable, translucent buttons from the start.
        updateButtonState(button, false, chatMessage.isEnabled());

        return button;
    }

    private ChatOptionButtonsViewHolder(View itemView, ChatUiState chatState) {
        super(itemView);
        this.chatState = chatState;
        titleText = itemView.findViewById(R.id.chat_option_buttons_title);
        buttonContainer = itemView.findViewById(R.id.chat_option_buttons_container);
        visibilityTarget = itemView.findViewById(R.id.chat_avatar_container);
        avatarImage = itemView.findViewById(R.id.chat_avatar_image);
        spacer = itemView.findViewById(R.id.chat_option_buttons_spacer);

        context = itemView.getContext();
        // The spacer starts visible, matching what show() sets.
        spacer.setVisibility(View.VISIBLE);
    }

    /**
     * Chat Option Buttons View Builder
     */
    public static class ChatOptionButtonsViewHolderBuilder implements StatefulViewHolderBuilder<ChatOptionButtonsViewHolder> {

        private View view;
        private ChatUiState chatState;

        @Override
        public ChatOptionButtonsViewHolder build() {
            Preconditions.checkNotNull(view);
            ChatOptionButtonsViewHolder viewHolder = new ChatOptionButtonsViewHolder(view, chatState);
            view = null;
            // The chat state is cleared along with the view. setChatState must be called again
            // before each build, or the new holder gets null and skips avatar updates.
            chatState = null;
            return viewHolder;
        }

        @Override
        public ChatOptionButtonsViewHolderBuilder setView(View view) {
            this.view = view;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_option_buttons;
        }

        @Override
        public ChatOptionButtonsViewHolderBuilder setChatState(ChatUiState chatState) {
            this.chatState = chatState;
            return this;
        }

        @Override
        public int getKey() {
            return 6;
        }
    }
}
