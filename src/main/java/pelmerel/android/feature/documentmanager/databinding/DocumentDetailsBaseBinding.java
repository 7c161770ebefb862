/*
 * Abstract data-binding base for a layout with one icon image and one label text view; the
 * protected fields hold the bound values that a subclass's setters write and its executeBindings
 * reads.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    protected View.OnClickListener mClickListener;
    protected int mProgress;
    protected int mSelected;
    protected String mTitle;

    protected DocumentDetailsBaseBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.label = textView;
    }
}
