/*
 * Declares a step row whose root is a single text view, plus the text and color that the
 * implementing class stores before binding them to it.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSampleJobInterestedStepItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    /**
     * Protected so the subclass setters can store into them; the color is 0 until set.
     */
    protected String text;
    protected int textColor;

    protected ViewHolderSampleJobInterestedStepItemBinding(Object _bindingComponent, View _root, int _localFieldCount

            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
