/*
 * Hosts the chat screen: a text input, a send button and a list backed by ChatAdapter. Sending
 * hands the text to ChatMessagesManager and immediately appends it locally as a client message,
 * while agent messages are pushed in from outside through addAgentMessage. setP2pSessionId must be
 * called before sending does anything, and onCreateView must have run before any method that
 * touches the adapter or the list.
 */
package de.dallavex.identityvideo.activity.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.dallavex.identityvideo.modules.log.Logger;
import de.dallavex.identityvideo.sdk.R;

import java.util.Date;

public class ChatFragment extends Fragment {

    private static final String TAG = ChatFragment.class.getSimpleName();

    private String p2pSessionId;

    private ChatAdapter adapter;

    private EditText messageInput;

    private ImageView sendButton;

    private RecyclerView chatList;

    private void sendMessage() {

        // Without a session id the tap is ignored silently: no toast, and the typed text stays in
        // the input.
        if (TextUtils.isEmpty(p2pSessionId)) {
            return;
        }

        String text = messageInput.getText().toString();

        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), R.string.itm_vsdk_chat_empty_message, Toast.LENGTH_SHORT)
                    .show();
        } else {
            // The local copy is appended right after the request is queued, without waiting for
            // the server; a failed send only shows the error toast raised by ChatMessagesManager.
            ChatMessagesManager.sendMessage(getContext(), p2pSessionId, text);
            ChatMessage message =
                    new ChatMessage(text, new Date(), ChatMessage.TYPE_CLIENT, null);
            adapter.addItem(message);
            Logger.log("SendenChat");
            scrollToBottom(true);
            // The input is cleared only on this path, so an empty-text attempt leaves the field as
            // it was.
            messageInput.setText("");
        }
    }

    /**
     * Appends an agent message at the end of the list and scrolls so it is visible.
     */
    public void addAgentMessage(ChatMessage message) {
        adapter.addItem(message);
        scrollToBottom(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.itm_vsdk_fragment_chat, container, false);
        messageInput = rootView.findViewById(R.id.message_input);
        sendButton = rootView.findViewById(R.id.send_message);

        sendButton.setOnClickListener(view -> sendMessage());

        adapter = new ChatAdapter(getContext());
        chatList = rootView.findViewById(R.id.chat_list);
        chatList.setLayoutManager(new LinearLayoutManager(getContext()));
        chatList.setAdapter(adapter);
        return rootView;
    }

    /**
     * Scrolls to the last row, e.g. position 4 when there are 5 items; an empty list is skipped
     * because position -1 does not exist.
     */
    public void scrollToBottom(boolean smooth) {
        if (adapter.getItemCount() > 0) {
            if (smooth) {
                chatList.smoothScrollToPosition(adapter.getItemCount() - 1);
            } else {
                chatList.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    public void setP2pSessionId(String p2pSessionId) {
        this.p2pSessionId = p2pSessionId;
    }
}
