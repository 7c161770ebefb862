/*
 * Holds typed references to a toolbar layout's ConstraintLayout root, progress bar, SwitchCompat
 * and MaterialToolbar. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the three children by id in a fixed order and either returns the binding or throws
 * naming the missing view.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;

public final class ProgressSwitchToolbarBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final MaterialToolbar toolbar;

    private ProgressSwitchToolbarBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar, @NonNull SwitchCompat switchView, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.progressBar = progressBar;
        this.switchView = switchView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ProgressSwitchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressSwitchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so that it only supplies layout params.
        // Attaching happens through the explicit addView below.
        View root = inflater.inflate(LayoutIds.progressSwitchToolbar, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressSwitchToolbarBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the thrown message names the first id that found no
        // view. Later ids are not checked once one is missing.
        int id;
        id = ProfileMenuIds.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = ProfileMenuIds.switchView;
            SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (switchView != null) {
                id = ProfileMenuIds.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The root cast requires the layout's root to be a ConstraintLayout; any other
                    // root type throws ClassCastException.
                    return new ProgressSwitchToolbarBinding((ConstraintLayout) rootView, progressBar, switchView, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
