package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the chat SDK's view holder builder: the layout a feed item kind inflates, its view
 * type key, and the holder built over the inflated view.
 */
public interface ViewHolderBuilder<VH extends RecyclerView.ViewHolder> {

    VH build();

    ViewHolderBuilder<VH> setView(View view);

    int getLayoutId();

    int getKey();
}
