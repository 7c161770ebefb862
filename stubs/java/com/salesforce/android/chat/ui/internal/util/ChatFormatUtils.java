package com.salesforce.android.chat.ui.internal.util;

import java.util.Locale;

/**
 * Stand-in for the chat SDK's name formatting in the feed: the shown name (trimmed, empty for
 * none) and the initials of its first and last word.
 */
public final class ChatFormatUtils {

    private ChatFormatUtils() {
    }

    public static String formatName(String name) {
        return name == null ? "" : name.trim();
    }

    public static String formatInitials(String name) {
        String[] words = formatName(name).split("\\s+");
        StringBuilder initials = new StringBuilder();
        if (!words[0].isEmpty()) {
            initials.append(words[0].charAt(0));
            if (words.length > 1) {
                initials.append(words[words.length - 1].charAt(0));
            }
        }
        return initials.toString().toUpperCase(Locale.getDefault());
    }
}
