/*
 * Edit text that tells a listener when delete is pressed while the field is already empty. It does
 * this by wrapping the input connection it gives to input methods.
 */
package de.dallavex.identityvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {

    private OnClearedListener onClearedListener;

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // The wrapper passes every call through, checking only key events that arrive over the
        // connection.
        return new ZanyInputConnection(super.onCreateInputConnection(editorInfo), true);
    }

    public void setOnClearListener(OnClearedListener onClearedListener)
    {
        this.onClearedListener = onClearedListener;
    }

    private class ZanyInputConnection extends InputConnectionWrapper {

        ZanyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {

            // Key-down only, so one press gives one callback. getText is the outer edit text's
            // content, checked before the delete is applied, and the event is always forwarded.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL &&
                    getText().toString().isEmpty() && onClearedListener != null) {
                onClearedListener.onInputClear();
            }

            return super.sendKeyEvent(event);
        }
    }

    public interface OnClearedListener {
        void onInputClear();
    }
}
