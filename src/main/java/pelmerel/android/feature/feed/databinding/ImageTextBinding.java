/*
 * Keeps titleText in step with one String variable. setVariable or setText stores the value in the
 * inherited text field, sets dirty bit 0x1 and requests a rebind. executeBindings then takes the
 * flags under a lock and writes the value into titleText. invalidateAll sets bit 0x2 to force the
 * same write, and the constructor calls it so that the first pass always runs.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.feature.feed.R;

public class ImageTextBinding extends BaseImageTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives mapBindings array slots for views found by id: iconImage goes to slot 2, and
     * captionText to slot 3, which the constructor passes on as subtitleText.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iconImage, 2);
        viewIdMap.put(R.id.captionText, 3);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the dateInfo id is accepted, and its value must be a String or the cast throws a
        // ClassCastException; any other id returns false.
        if (BindingVariables.dateInfo == variableId) {
            setText((String) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.dateInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setText that runs during
            // binding leaves its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String Text = this.text;

        // 0x3 covers the text bit 0x1 and the invalidate-all bit 0x2; either one rewrites
        // titleText.
        if ((dirtyFlags & 0X3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, Text);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    private ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding marker tags on titleText and on the root layout. iconImage and
        // subtitleText were found by id, and their tags are left alone.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
