/*
 * Abstract base for a layout built around one progress bar, which the subclass constructor
 * supplies; it declares no variables.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {

    // views
    public final ProgressBar progressBar;

    protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

}
