/*
 * View binding for a dialog layout whose root is a ConstraintLayout holding an EpoxyRecyclerView.
 * inflate builds the layout from DialogLayouts.dialogRecycler and optionally attaches it to a
 * parent, then bind finds the recycler child and wraps both views.
 */
package pelmerel.android.lib.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import pelmerel.android.lib.dialogs.DialogLayouts;
import pelmerel.android.lib.dialogs.DialogViewIds;

public final class DialogRecyclerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final EpoxyRecyclerView recyclerView;

    private DialogRecyclerBinding(ConstraintLayout rootView, EpoxyRecyclerView epoxyRecyclerView) {
        this.rootView = rootView;
        this.recyclerView = epoxyRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogRecyclerBinding bind(View view) {
        // If no child has this id, bind throws NullPointerException naming the id; a root that is
        // not a ConstraintLayout fails the cast with ClassCastException.
        int i = DialogViewIds.successIconView;
        EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(view, i);
        if (epoxyRecyclerView != null) {
            return new DialogRecyclerBinding((ConstraintLayout) view, epoxyRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogRecyclerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogRecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and adding by hand makes bind receive the inflated
        // root, not the parent; viewGroup must be non-null when z is true.
        View root = layoutInflater.inflate(DialogLayouts.dialogRecycler, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
