package pelmerel.android.lib.dialogs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding base that exposes the bound ImageView and holds the number a subclass
 * stores in its setter and applies to the image when rebinding.
 */
public abstract class BaseImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected int number;

    protected BaseImageBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
    }
}
