/*
 * Extends ViewHolderBuilder with setChatState, so callers can give a ChatUiState to holders that
 * need one before build.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.internal.state.ChatUiState;

public interface StatefulViewHolderBuilder<VH extends RecyclerView.ViewHolder> extends ViewHolderBuilder<VH> {
    StatefulViewHolderBuilder setChatState(ChatUiState chatUiState);
}
