package com.salesforce.android.chat.ui.internal.state;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.salesforce.android.chat.ui.R;

import java.util.Map;

/**
 * Stand-in for the chat SDK's UI state as the feed's view holders read it: a sender's avatar
 * colour (steady per name), the avatar picture (one placeholder, as the stand-in has no agent
 * pictures) and a custom display name configured for a sender.
 */
public class ChatUiState {
    private static final int[] AVATAR_COLORS = {
            R.color.chat_avatar_color_1, R.color.chat_avatar_color_2, R.color.chat_avatar_color_3
    };

    private final Context context;
    private final Map<String, String> customNames;

    public ChatUiState(Context context, Map<String, String> customNames) {
        this.context = context;
        this.customNames = customNames;
    }

    public Drawable getAvatarBackground(String name) {
        int index = name == null ? 0 : Math.floorMod(name.hashCode(), AVATAR_COLORS.length);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(ContextCompat.getColor(context, AVATAR_COLORS[index]));
        return background;
    }

    public Drawable getAvatarDrawable(String avatarId) {
        return AppCompatResources.getDrawable(context, R.drawable.chat_avatar_placeholder);
    }

    public String getCustomName(String name) {
        return customNames.get(name);
    }
}
