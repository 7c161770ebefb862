/*
 * Binds the views of dialog_title_message_image to the base binding's fields, with no variables or
 * expressions. The public constructor has mapBindings walk the view tree and put each view whose
 * id is in viewIdMap into the slot listed there, with slot 0 for the root. The private constructor
 * then casts those slots into the base fields. dirtyFlags records whether a rebind is pending, and
 * executeBindings only clears it because there is nothing to bind.
 */
package pelmerel.android.feature.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Basic child implementation of DialogTitleMessageImageBaseBinding
 * used to bind views by ID to binding variables.
 */
public class DialogTitleMessageImageBinding extends DialogTitleMessageImageBaseBinding   {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers must agree with the indices read in the private constructor. For example,
     * messageText maps to 1 and arrives as bindings[1]. Changing only one side passes the wrong
     * view or throws ClassCastException.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(pelmerel.android.feature.commons.ViewResources.messageText, 1);
        viewIdMap.put(pelmerel.android.feature.commons.ViewResources.separatorView, 2);
        viewIdMap.put(pelmerel.android.feature.commons.ViewResources.scrollContainer, 3);
        viewIdMap.put(pelmerel.android.feature.commons.ViewResources.contentLayout, 4);
        viewIdMap.put(pelmerel.android.feature.commons.ViewResources.titleText, 5);
        viewIdMap.put(pelmerel.android.feature.commons.ViewResources.iconImage, 6);
        viewIdMap.put(pelmerel.android.feature.commons.ViewResources.dividerView, 7);
        viewIdMap.put(pelmerel.android.feature.commons.ViewResources.confirmButton, 8);
    }

    /**
     * Starts at -1 so that any set bit counts as pending. invalidateAll sets it to 1 and
     * executeBindings resets it to 0, both under the object lock.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public DialogTitleMessageImageBinding(DataBindingComponent bindingComponent, View root)  {
        // 9 is the array size: slot 0 for the root plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,    includes, viewIdMap));
    }

    private DialogTitleMessageImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (LinearLayout) bindings[4]
            , (ScrollView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
        );
        this.rootLayout  = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once the layout has been matched. setRootTag then stores
        // this binding on the root so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, Object value) {
        // Returns true for any index and ignores the value, since this binding has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
