/*
 * Concrete binding for the slider screen. The static tables tell mapBindings to put the root
 * ConstraintLayout in slot 0, the included tooltip in slot 1 and seven id-tagged views in slots 2
 * to 8, which the constructor passes to the base fields. It declares no variables and binds no
 * expressions of its own, so its invalidate, pending-check and execute steps mainly forward to the
 * contained tooltip binding.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.todomanager.NavDestinations;
import pelmerel.android.feature.todomanager.LayoutIds;
import pelmerel.android.view.custom.ZJShowMoreTextView;

public class TodoManagerBindingImpl extends TodoManagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the include under root index 0 is bound into slot 1 as a
        // TooltipBinding for the tooltip layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"todomanager_sliders_questions_tooltip"}, new int[] {1}, new int[] {LayoutIds.slidersQuestionsTooltip});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array that the constructor reads.
        sViewsWithIds.put(NavDestinations.submitButton, 2);
        sViewsWithIds.put(NavDestinations.sliderBar, 3);
        sViewsWithIds.put(NavDestinations.hintView, 4);
        sViewsWithIds.put(NavDestinations.subtitleView, 5);
        sViewsWithIds.put(NavDestinations.titleView, 6);
        sViewsWithIds.put(NavDestinations.toolbar, 7);
        sViewsWithIds.put(NavDestinations.descriptionView, 8);
    }
    // views
    private final ConstraintLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    public TodoManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TodoManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the sViewsWithIds table. For example,
        // NavDestinations.sliderBar was stored at 3, so bindings[3] is cast to SeekBar.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (ZJShowMoreTextView) bindings[8]
            , (SeekBar) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TooltipBinding) bindings[1]
            , (MaterialToolbar) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the tooltip as a contained binding routes the tooltip's rebind requests
        // through this binding.
        setContainedBinding(this.tooltip);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidation cascades to the tooltip so that both bindings rebind on the next pass.
        tooltip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tooltip also counts as pending here, even when this binding's own
        // flags are clear.
        if (tooltip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate; only the included tooltip binding is
        // executed.
        executeBindingsOn(tooltip);
    }
}
