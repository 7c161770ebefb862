/*
 * Binds the itm_vsdk_fragment_chat layout, a RelativeLayout root holding a message list, a
 * divider, a messageView RelativeLayout, a text input and a send image. inflate builds the tree
 * detached and optionally attaches it. bind then looks up the five required views in order and
 * returns a binding that never changes, or throws an error naming the first missing id. Every
 * field points into the tree that getRoot returns.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;

/**
 * A view binding class for the layout {@code itm_vsdk_fragment_chat.xml}.
 */
public final class ItmVsdkFragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as plain View, so no cast happens and any view class with this id is accepted.
   */
  @NonNull
  public final View chatDivider;

  /**
   * Held as RecyclerView, so callers can set its adapter and layout manager without a cast.
   */
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final EditText messageInput;

  /**
   * A RelativeLayout separate from the root. bind finds it by message_view, so it must be a
   * descendant of the root.
   */
  @NonNull
  public final RelativeLayout messageView;

  @NonNull
  public final ImageView sendMessage;

  private ItmVsdkFragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull View chatDivider,
      @NonNull RecyclerView chatList, @NonNull EditText messageInput,
      @NonNull RelativeLayout messageView, @NonNull ImageView sendMessage) {
    this.rootView = rootView;
    this.chatDivider = chatDivider;
    this.chatList = chatList;
    this.messageInput = messageInput;
    this.messageView = messageView;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmVsdkFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmVsdkFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.itm_vsdk_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmVsdkFragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks to the throw with id naming it. For
    // example, a missing message_input is reported even if send_message is also absent, because
    // send_message is never searched.
    missingId: {
      id = R.id.chat_divider;
      View chatDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatDivider == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_view;
      RelativeLayout messageView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.send_message;
      ImageView sendMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; any other root throws ClassCastException
      // after all five children are found.
      return new ItmVsdkFragmentChatBinding((RelativeLayout) rootView, chatDivider, chatList,
          messageInput, messageView, sendMessage);
    }
    // Gives the failed id in package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
