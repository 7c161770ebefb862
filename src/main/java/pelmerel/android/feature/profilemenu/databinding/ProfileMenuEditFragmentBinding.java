/*
 * Binds the edit screen layout. inflate builds the view tree from
 * LayoutIds.profile_menu_edit_fragment and hands it to bind, which looks up seven required
 * children by id and fails with a NullPointerException naming the first one missing. A built
 * instance therefore has every public view non-null, and its root must be a ConstraintLayout.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ViewIds;

public final class ProfileMenuEditFragmentBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final Button button;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public final ProgressBar progress;

    public final TextView title;

    public final TextView message;

    public final MaterialToolbar toolbar;

    private ProfileMenuEditFragmentBinding(ConstraintLayout root, Button button,
            TextInputEditText input, TextInputLayout inputLayout, ProgressBar progress,
            TextView title, TextView message, MaterialToolbar toolbar) {
        this.root = root;
        this.button = button;
        this.input = input;
        this.inputLayout = inputLayout;
        this.progress = progress;
        this.title = title;
        this.message = message;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false so the parent still supplies layout params, then adds the
     * view by hand only when asked; passing true with a null parent throws NullPointerException at
     * addView. bind runs either way, so a layout missing a view fails here.
     */
    public static ProfileMenuEditFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.profile_menu_edit_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates without a parent, leaving the root detached and without parent layout params.
     */
    public static ProfileMenuEditFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The labelled block lets any failed lookup jump to the error path. id is set before each
     * lookup, so after a break it still holds the failing view's id, for example edit_progress
     * when the progress bar is absent.
     */
    public static ProfileMenuEditFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.edit_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.edit_input;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = ViewIds.edit_input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = ViewIds.edit_progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = ViewIds.edit_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.edit_message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ProfileMenuEditFragmentBinding((ConstraintLayout) rootView, button, input,
                    inputLayout, progress, title, message, toolbar);
        }
        // getResourceName gives the readable resource name for the message; a root that is not a
        // ConstraintLayout fails the cast above with ClassCastException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
