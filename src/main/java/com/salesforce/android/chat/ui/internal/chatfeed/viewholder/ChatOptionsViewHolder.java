package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.core.model.OptionList;
import com.salesforce.android.chat.ui.R;
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatMenuMessage;
import com.salesforce.android.service.common.utilities.validation.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows a menu message's options as buttons. Each button sends its option at most once per bind.
 */
public class ChatOptionsViewHolder extends RecyclerView.ViewHolder implements ChatFeedViewHolder {
    private ViewGroup optionsContainer;
    private ChatMenuMessage message;
    private Context context;

    @Override
    public void bind(Object object) {
        if (!(object instanceof ChatMenuMessage)) {
            return;
        }
        // Click listeners read this field at click time, so they target the message bound last.
        // Buttons from earlier binds are removed below.
        this.message = (ChatMenuMessage) object;
        // Old buttons go first, so rebinding never stacks options. An empty options array leaves
        // the container empty.
        optionsContainer.removeAllViews();
        OptionList.Option[] options = this.message.getOptions();
        for (OptionList.Option option : options) {
            View view = createOptionView(option);
            optionsContainer.addView(view);
        }
    }

    ChatOptionsViewHolder(View itemView) {
        super(itemView);
        optionsContainer = itemView.findViewById(R.id.chat_options_container);
        context = itemView.getContext();
    }

    /**
     * Update a menu option button to show toggle selection state
     *
     * @param button the option button to style
     * @param highlight whether the highlighted style is shown
     */
    private void styleButton(Button button, boolean highlight) {
        if (highlight) {
            // Give the text of the button the highlighted color
            button.setTextColor(context.getResources().getColor(R.color.chat_option_text_highlighted));

            // Replace the background drawable with the highlighted background drawable
            button.setBackground(AppCompatResources.getDrawable(context, R.drawable.chat_option_background_highlighted));
        } else {
            // Give the text of the button the non-selected color
            button.setTextColor(context.getResources().getColor(R.color.chat_option_text));

            // Replace the background drawable with the non-selected background drawable
            button.setBackground(AppCompatResources.getDrawable(context, R.drawable.chat_option_background));
        }
    }

    /**
     * This method will fill a container view with a button, styling the buttons
     *
     * @return View
     */
    private View createOptionView(final OptionList.Option option) {
        int style = R.style.ChatOptionButton;
        int containerStyle = R.style.ChatOptionContainer;

        // The four-argument constructor applies the style as defStyleRes, so each button gets its
        // own styled wrapper.
        ViewGroup container = new LinearLayout(context, null, 0, containerStyle);

        // Create the button
        final Button button = new Button(context, null, 0, style);

        // Listeners for menu style
        bindOptionListeners(button, option);

        // Set the button label
        button.setText(option.getLabel());
        button.setClickable(true);

        container.addView(button);

        return container;
    }

    /**
     * Bind events so that when a user clicks an option, the button will swap highlighting.
     * If the user clicks again, they cannot de-select their option.
     *
     * @param button the option button
     * @param optionSet the option selected through the button
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindOptionListeners(final Button button, final OptionList.Option optionSet) {
        // A fresh flag for each button on each bind. Different options can each be sent once, and
        // a rebind builds new buttons with new flags.
        final AtomicBoolean selected = new AtomicBoolean(false);

        // During the touch event
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // There is no ACTION_UP case, so a tapped option keeps its highlight. Only a
                // cancelled gesture reverts it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        styleButton(button, true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        styleButton(button, false);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener still fires.
                return false;
            }
        });

        // Select the button when clicked on
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAndSet lets only the first click through. Repeat clicks on the same button do
                // nothing.
                if (!selected.getAndSet(true)) {
                    message.selectOption(optionSet);
                }
            }
        });
    }

    /**
     * Chat Options View Builder
     */
    public static class ChatOptionsViewHolderBuilder implements ViewHolderBuilder<ChatOptionsViewHolder> {

        private View view;

        @Override
        public ChatOptionsViewHolder build() {
            Preconditions.checkNotNull(view);
            return new ChatOptionsViewHolder(view);
        }

        @Override
        public ViewHolderBuilder<ChatOptionsViewHolder> setView(View view) {
            this.view = view;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_options;
        }

        @Override
        public int getKey() {
            return 7;
        }
    }
}
