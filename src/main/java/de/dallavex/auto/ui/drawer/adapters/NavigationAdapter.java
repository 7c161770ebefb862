/*
 * A RecyclerView adapter for the drawer menu that keeps its own list of NavigationItem.
 * updateItems replaces that list and rebinds everything. Each holder shows its item's string
 * resource. A click listener attached when a holder is created looks up the current item by
 * position and passes it to the listener set through setOnItemClickListener.
 */
package de.dallavex.auto.ui.drawer.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.dallavex.auto.R;
import de.dallavex.auto.ui.interfaces.IOnItemClick;

import java.util.ArrayList;
import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.NavigationItemHolder> {

    /**
     * The adapter owns this list; updateItems copies the elements in, so later changes to the
     * caller's list are not seen here.
     */
    private List<NavigationItem> items = new ArrayList();
    private IOnItemClick<NavigationItem> onItemClickListener;

    public void updateItems(List<NavigationItem> items) {
        this.items.clear();
        // Passing null leaves the menu empty.
        if(items != null)
            this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(NavigationItemHolder holder, int position) {
        holder.setText(items.get(position).getStringResId());
    }

    @Override
    public NavigationItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final NavigationItemHolder holder = new NavigationItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_navigation_drawer, parent, false));
        // The position is read at click time, so a recycled holder reports the item it shows now.
        // NO_POSITION, as during a pending layout change, and a missing listener are both ignored.
        holder.holderView.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            if(onItemClickListener != null && position != RecyclerView.NO_POSITION) onItemClickListener.onClick(holder.holderView, items.get(position));
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * The listener can be set before or after binding, because it is read only when a click
     * happens.
     */
    public void setOnItemClickListener(IOnItemClick<NavigationItem> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class NavigationItemHolder extends RecyclerView.ViewHolder {

        private View holderView;
        private TextView tvText;

        public NavigationItemHolder(View inflate) {
            super(inflate);
            holderView = inflate;
            // The label view is R.id.text inside cell_navigation_drawer.
            tvText = (TextView) inflate.findViewById(R.id.text);
        }

        public void setText(int resId) {
            tvText.setText(resId);
        }
    }
}
