/*
 * Declares the typed view references of a bottom sheet layout as a data binding base class. A
 * concrete subclass maps the inflated views and hands them to the protected constructor, which
 * stores them in public final fields. Callers get an instance from inflate, which inflates the
 * layout with no parent and does not attach it.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimilarShiftsBottomSheetBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button;
    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView titleText;
    public final pelmerel.android.view.custom.ZJEpoxyRecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected SimilarShiftsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , android.widget.ImageButton closeButton
        , android.widget.TextView titleText
        , pelmerel.android.view.custom.ZJEpoxyRecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
    public static SimilarShiftsBottomSheetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimilarShiftsBottomSheetBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // The result is cast to this class, so the layout passed here,
        // DetailLayouts.fragmentDetail, must have a generated binding that extends
        // SimilarShiftsBottomSheetBinding; otherwise the cast throws ClassCastException.
        return ((SimilarShiftsBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, pelmerel.android.feature.detail.DetailLayouts.fragmentDetail, null, false, bindingComponent));
    }
}
