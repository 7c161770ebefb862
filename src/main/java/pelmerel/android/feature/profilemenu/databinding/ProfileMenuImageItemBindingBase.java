/*
 * Abstract base holding the image and text views of the image item layout. It also declares the
 * protected fields that ProfileMenuImageItemBinding fills through its setters and reads in
 * executeBindings.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.text.Spannable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuImageItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    protected OnClickListener mClickListener;

    protected Spannable mSpannable;

    @NonNull
    public final TextView textView;

    /**
     * mCount, mLimit and mLevel stay 0 until their setters run. Each binding pass reads whatever
     * value they hold at that moment.
     */
    protected int mCount;

    protected int mLimit;

    protected int mLevel;

    protected ProfileMenuImageItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
