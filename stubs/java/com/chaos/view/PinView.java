// Stand-in for com.chaos.view.PinView (the PinView library, which no registry reached here serves): a plain
// EditText for the one-time code, with the cursor and line colour setters that the code calls.
package com.chaos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
    private int cursorColor;
    private int lineColor;

    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCursorColor(int color) {
        cursorColor = color;
        invalidate();
    }

    public void setLineColor(int color) {
        lineColor = color;
        // The line under the digits is the view's background tint here.
        setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
    }
}
