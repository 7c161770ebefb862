/*
 * Holds typed references to the views of the registration_city_picker layout: a toolbar, a label,
 * a divider, a progress bar, a next button and the city picker. inflate builds the tree and hands
 * its root to bind, and bind may also be called on a root inflated elsewhere. bind resolves the
 * six children in a fixed order and stops at the first missing one, so a binding only exists when
 * every field points at a real view.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import pelmerel.android.view.picker.PelmerelPicker;

import pelmerel.android.feature.registration.LayoutIds;
import pelmerel.android.feature.registration.RegistrationIds;

/**
 * View binding of registration_city_picker: the city label over its divider, the city picker and a next button.
 */
public final class RegistrationCityPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final PelmerelPicker citySpinner;

    /**
     * Private; bind is the only caller, so every field is already checked before it gets here.
     */
    private RegistrationCityPickerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView labelText, @NonNull View divider, @NonNull ProgressBar progress, @NonNull MaterialButton buttonNext, @NonNull PelmerelPicker citySpinner) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.divider = divider;
        this.progress = progress;
        this.buttonNext = buttonNext;
        this.citySpinner = citySpinner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, giving a detached tree whose root has no
        // container-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationCityPickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from
        // parent; the view is then added by hand only when attachToParent is true, and a null
        // parent in that case fails at addView.
        View root = inflater.inflate(LayoutIds.registrationCityPicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationCityPickerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a lookup breaks out of this block the
        // error path reports exactly that id; e.g. toolbar and labelText found but divider missing
        // gives a message naming RegistrationIds.divider, and progress, buttonNext and citySpinner
        // are not looked up.
        missingId: {
            id = RegistrationIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = RegistrationIds.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = RegistrationIds.divider;
            // Bound as a plain View, so any view type with this id passes the check.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = RegistrationIds.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = RegistrationIds.buttonNext;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = RegistrationIds.citySpinner;
            // findChildViewById is generic, so the assignment casts to PelmerelPicker; a view of
            // another type under this id throws ClassCastException instead of yielding null.
            PelmerelPicker citySpinner = ViewBindings.findChildViewById(rootView, id);
            if (citySpinner == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
            return new RegistrationCityPickerBinding((ConstraintLayout) rootView, toolbar, labelText, divider, progress, buttonNext, citySpinner);
        }
        // Resolves the id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
