/*
 * Binds the profile menu toolbar layout: a ConstraintLayout root with a progress bar and a
 * material toolbar. bind checks the progress bar first and then the toolbar, and inflate inflates
 * LayoutIds.profileMenuToolbar and feeds the root to bind.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;

public final class ProfileMenuToolbarBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;

    private ProfileMenuToolbarBinding(ConstraintLayout rootLayout, ProgressBar progressBar, MaterialToolbar toolbar) {

        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * id always holds the id of the lookup just attempted, so a missing progress bar is reported
     * even if the toolbar is also missing.
     */
    public static ProfileMenuToolbarBinding bind(View view) {

        int id;
        missingId:
        {
            id = ProfileMenuIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = ProfileMenuIds.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    // This is reached only when both children were found. The root cast fails with
                    // ClassCastException for any other root type.
                    return new ProfileMenuToolbarBinding((ConstraintLayout) view, progressBar, toolbar);
                }
            }
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, not the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProfileMenuToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // Inflating without attaching keeps the returned view as the layout root, and the optional
        // addView then attaches it. Passing attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.profileMenuToolbar, parent, false);

        if (attachToParent) {

            parent.addView(root);
        }

        return bind(root);
    }

    public static ProfileMenuToolbarBinding inflate(LayoutInflater inflater) {

        // There is no parent, so the root gets no layout params derived from its layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {

        return rootLayout;
    }

}
