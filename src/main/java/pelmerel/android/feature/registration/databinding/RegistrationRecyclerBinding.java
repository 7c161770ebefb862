/*
 * Gives typed access to the views of the registration_recycler layout: a toolbar, a header
 * ConstraintLayout, an EpoxyRecyclerView and an action button. inflate builds the tree and passes
 * its root to bind; bind can also wrap a root that already exists. bind checks the four children
 * in a fixed order and throws on the first absent one, so a returned binding always has all four.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.registration.LayoutIds;
import pelmerel.android.feature.registration.RegistrationIds;

/**
 * View binding of registration_recycler: a toolbar, a help header, the option list and the continue button.
 */
public final class RegistrationRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Private; bind is its only caller, so every argument has already been checked.
     */
    private RegistrationRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout headerLayout, @NonNull EpoxyRecyclerView recyclerView, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, which yields a detached tree without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationRecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params, with attachToRoot false; addView
        // then attaches the root when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.registrationRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so the break leaves the failing id in place;
        // e.g. if headerLayout is missing, id is RegistrationIds.headerLayout and the list and
        // button lookups are skipped.
        missingId: {
            id = RegistrationIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = RegistrationIds.headerLayout;
            // headerLayout is a ConstraintLayout nested below the root, separate from the root
            // ConstraintLayout that getRoot returns.
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // The id is RegistrationIds.recyclerview while the field is recyclerView; the two
            // names differ only in case.
            id = RegistrationIds.recyclerview;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = RegistrationIds.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new RegistrationRecyclerBinding((ConstraintLayout) rootView, toolbar, headerLayout, recyclerView, actionButton);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
