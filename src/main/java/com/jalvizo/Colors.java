package com.jalvizo;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EditText;

/**
 * Colour helpers of the survey widget. The widget's colours come as hex strings, with or without
 * the leading '#'.
 */
public class Colors {

    public static int parseColor(String color) {
        if (color == null || color.isEmpty()) {
            return Color.BLACK;
        }
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }

    static void applyCursorColor(EditText input, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Drawable cursor = input.getTextCursorDrawable();
            if (cursor != null) {
                cursor = cursor.mutate();
                cursor.setTint(color);
                input.setTextCursorDrawable(cursor);
            }
        }
    }
}
