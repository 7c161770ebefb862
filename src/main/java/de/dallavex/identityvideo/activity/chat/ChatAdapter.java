/*
 * Backs a RecyclerView chat list with an in-memory list of ChatMessage items and picks one of two
 * row layouts for each item. getItemViewType maps each message's type to a view type,
 * onCreateViewHolder inflates the agent or client row for that view type, and onBindViewHolder
 * casts the holder to match and fills in the text plus a timestamp prefixed by a "sent" or
 * "received" label. addItem appends one message and notifies only its new position, while setItems
 * swaps the whole list and redraws every row.
 */
package de.dallavex.identityvideo.activity.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.dallavex.identityvideo.sdk.IdentityVideoParams;
import de.dallavex.identityvideo.sdk.IdentityVideoSDK;
import de.dallavex.identityvideo.sdk.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Day-first date followed by 24-hour time, formatted in the device's default locale by both
     * row holders.
     */
    private static final String DATE_FORMAT_PATTERN = "dd-MM-yyyy HH:mm";

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder treats any value other than
     * ITEM_AGENT as a client row.
     */
    private static final int ITEM_AGENT = 0;

    private static final int ITEM_CLIENT = 1;

    private final LayoutInflater inflater;

    /**
     * Backing list that every adapter callback reads by position; setItems replaces this reference
     * with the caller's list instead of copying it.
     */
    private List<ChatMessage> items;

    private IdentityVideoParams params;

    public ChatAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    /**
     * Appends at the end and returns the new position: with 3 items the message lands at index 3,
     * and only that row is inserted and animated.
     */
    public int addItem(ChatMessage item) {
        int index = items.size();
        items.add(item);
        notifyItemInserted(index);
        return index;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches the holder created for this position because getItemViewType branches
        // on the same TYPE_AGENT test.
        if (items.get(position).getMessageType() == ChatMessage.TYPE_AGENT) {
            ((AgentItemViewHolder) holder).bindTo(items.get(position));
        } else {
            ((ClientItemViewHolder) holder).bindTo(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        params = IdentityVideoSDK.getInstance().getParams();
        RecyclerView.ViewHolder viewHolder;
        if (viewType == ITEM_AGENT) {
            View view = inflater.inflate(R.layout.itm_vsdk_view_item_chat_agent, parent, false);
            viewHolder = new AgentItemViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.itm_vsdk_view_item_chat_client, parent, false);
            viewHolder = new ClientItemViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Changes the caller makes to the passed list later show up only after another notify call.
     */
    public void setItems(List<ChatMessage> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Only TYPE_AGENT maps to the agent row, so TYPE_CLIENT and any unknown messageType value
        // are shown as client rows.
        if (items.get(position).getMessageType() == ChatMessage.TYPE_AGENT) {
            type = ITEM_AGENT;
        } else {
            type = ITEM_CLIENT;
        }
        return type;
    }

    /**
     * Row for messages the user sent; the date line reads the "sent" label, a space, then the
     * formatted time.
     */
    public class ClientItemViewHolder extends RecyclerView.ViewHolder {
        private TextView message;

        private TextView date;

        private Context context;

        public ClientItemViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            message = itemView.findViewById(R.id.message);
            date = itemView.findViewById(R.id.message_date);
        }

        void bindTo(ChatMessage item) {
            message.setText(item.getMessage());
            // A new formatter is built on every bind rather than shared.
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.getDefault());
            String formattedDate = dateFormat.format(item.getDate());
            date.setText(
                    context.getString(R.string.itm_vsdk_chat_format_sent) + " " + formattedDate);
        }
    }

    /**
     * Row for agent messages, laid out like the client row but with the "received" label in front
     * of the time.
     */
    public class AgentItemViewHolder extends RecyclerView.ViewHolder {
        private TextView message;

        private TextView date;

        private Context context;

        public AgentItemViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            message = itemView.findViewById(R.id.message);
            date = itemView.findViewById(R.id.message_date);
        }

        void bindTo(ChatMessage item) {
            message.setText(item.getMessage());
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.getDefault());
            String formattedDate = dateFormat.format(item.getDate());
            date.setText(
                    context.getString(R.string.itm_vsdk_chat_format_received)
                            + " "
                            + formattedDate);
        }
    }
}
