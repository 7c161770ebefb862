/*
 * Abstract data-binding base exposing two text views, firstLabel and secondLabel, plus a protected
 * click-listener field in which a subclass holds its bound listener.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentSelectBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    protected View.OnClickListener mClickListener;

    protected DocumentSelectBaseBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }
}
