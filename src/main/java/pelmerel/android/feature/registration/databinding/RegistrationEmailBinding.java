/*
 * View binding for the registration email screen. bind looks up each required child by id in a
 * fixed order and returns an instance holding direct references, and the inflate methods inflate
 * the layout and then call bind. Instances never change after construction, so callers reach the
 * views through the public final fields and the ConstraintLayout root through getRoot.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pelmerel.android.feature.registration.LayoutIds;
import pelmerel.android.feature.registration.RegistrationIds;

/**
 * View binding for the registration email layout. All ten child views are required, and bind()
 * throws if any is absent.
 */
public final class RegistrationEmailBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final Button confirmButton;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public final TextView label;

    public final ImageView icon;

    public final TextView hintText;

    public final ProgressBar progressBar;

    public final TextView errorText;

    public final TextView footerText;

    public final MaterialToolbar toolbar;

    private RegistrationEmailBinding(ConstraintLayout rootView, Button confirmButton,
            TextInputEditText inputField, TextInputLayout inputLayout, TextView label,
            ImageView icon, TextView hintText, ProgressBar progressBar, TextView errorText,
            TextView footerText, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.label = label;
        this.icon = icon;
        this.hintText = hintText;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegistrationEmailBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block lets each failed lookup jump past the constructor call to the shared
        // error path, with id already holding the failing lookup's id. For example, if the button
        // and input field exist but the input layout does not, id is RegistrationIds.inputLayout
        // at the break, and the exception names that resource.
        missingId: {
            id = RegistrationIds.confirmButton;
            Button confirmButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = RegistrationIds.inputField;
            TextInputEditText inputField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = RegistrationIds.inputLayout;
            TextInputLayout inputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = RegistrationIds.inputLabel;
            // The label field is filled from the inputLabel id.
            TextView label = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = RegistrationIds.icon;
            ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = RegistrationIds.hintText;
            TextView hintText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = RegistrationIds.progressBar;
            ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = RegistrationIds.errorText;
            TextView errorText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = RegistrationIds.footerText;
            TextView footerText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = RegistrationIds.toolbar;
            MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the passed view is not a
            // ConstraintLayout; it runs only after all ten lookups succeed.
            return new RegistrationEmailBinding((ConstraintLayout) rootView, confirmButton,
                    inputField, inputLayout, label, icon, hintText, progressBar, errorText,
                    footerText, toolbar);
        }
        // getResourceName gives the package:type/entry name, and throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RegistrationEmailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params; the view
        // is then added by hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.registrationEmail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegistrationEmailBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater ignores the root's layout_ attributes, and the caller
        // must add the returned root to a container.
        return inflate(inflater, null, false);
    }
}
