/*
 * Text view whose current text survives state restore. The text present before restore is
 * reapplied afterwards, so any saved text the view restores is replaced by what the code has set.
 */
package de.dallavex.identityvideo.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NoPersistentTextTextView extends AppCompatTextView {

    public NoPersistentTextTextView(Context context) {
        super(context);
    }

    public NoPersistentTextTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoPersistentTextTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Keep the updated dynamic content
        final CharSequence text = getText();

        super.onRestoreInstanceState(state);

        setText(text);
    }
}
