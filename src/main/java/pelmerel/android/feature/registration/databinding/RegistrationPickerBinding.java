/*
 * View binding for the registration picker screen. bind resolves eleven required children in a
 * fixed order and either builds the instance around the ConstraintLayout root or throws a
 * NullPointerException naming the first absent id. The inflate overloads inflate the picker layout
 * and call bind. Shared ids such as nextButton, icon, progressBar and footerText are the same ones
 * the other registration bindings look up, while the hint and error views use picker-specific ids.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pelmerel.android.feature.registration.LayoutIds;
import pelmerel.android.feature.registration.RegistrationIds;
import pelmerel.android.view.picker.PelmerelPicker;

/**
 * View binding for the registration picker layout. Eleven child views are required, including the
 * custom PelmerelPicker.
 */
public final class RegistrationPickerBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final Button nextButton;

    /**
     * The field's type fixes what bind accepts, so the layout must declare a PelmerelPicker under
     * the cityPicker id.
     */
    public final PelmerelPicker cityPicker;

    public final TextInputEditText primaryInput;

    public final TextInputEditText secondaryInput;

    public final ImageView icon;

    public final TextView hintText;

    public final TextInputLayout primaryLayout;

    public final TextInputLayout secondaryLayout;

    public final ProgressBar progressBar;

    public final TextView errorText;

    public final TextView footerText;

    private RegistrationPickerBinding(ConstraintLayout rootView, Button nextButton,
            PelmerelPicker cityPicker, TextInputEditText primaryInput, TextInputEditText secondaryInput,
            ImageView icon, TextView hintText, TextInputLayout primaryLayout,
            TextInputLayout secondaryLayout, ProgressBar progressBar, TextView errorText,
            TextView footerText) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.cityPicker = cityPicker;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.icon = icon;
        this.hintText = hintText;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.footerText = footerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegistrationPickerBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order, so a layout missing several views reports only the first.
        // For example, a layout lacking both secondaryInput and pickerErrorText stops at the
        // fourth lookup, with id equal to RegistrationIds.secondaryInput.
        missingId: {
            id = RegistrationIds.nextButton;
            Button nextButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = RegistrationIds.cityPicker;
            // findChildViewById is generic, so the PelmerelPicker type is checked only on
            // assignment. A different view type with this id throws ClassCastException, not the
            // missing-view exception.
            PelmerelPicker cityPicker = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cityPicker == null) {
                break missingId;
            }

            id = RegistrationIds.primaryInput;
            TextInputEditText primaryInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primaryInput == null) {
                break missingId;
            }

            id = RegistrationIds.secondaryInput;
            TextInputEditText secondaryInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryInput == null) {
                break missingId;
            }

            id = RegistrationIds.icon;
            ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The hint view is looked up under pickerHintText, not the hintText id that the email
            // and phone bindings use.
            id = RegistrationIds.pickerHintText;
            TextView hintText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = RegistrationIds.primaryLayout;
            TextInputLayout primaryLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primaryLayout == null) {
                break missingId;
            }

            id = RegistrationIds.secondaryLayout;
            TextInputLayout secondaryLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryLayout == null) {
                break missingId;
            }

            id = RegistrationIds.progressBar;
            ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Likewise the error view uses pickerErrorText rather than errorText.
            id = RegistrationIds.pickerErrorText;
            TextView errorText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = RegistrationIds.footerText;
            TextView footerText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // All eleven references are non-null here; the root cast throws ClassCastException if
            // the view passed to bind is not a ConstraintLayout.
            return new RegistrationPickerBinding((ConstraintLayout) rootView, nextButton,
                    cityPicker, primaryInput, secondaryInput, icon, hintText, primaryLayout,
                    secondaryLayout, progressBar, errorText, footerText);
        }
        // Resolves the failing id to its package:type/entry resource name for the message; an id
        // unknown to the resources throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RegistrationPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent for layout params but never attaches during inflation, so
        // the addView below is the only attach and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.registrationPicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegistrationPickerBinding inflate(LayoutInflater inflater) {
        // A null parent makes the inflater ignore the root's layout_ attributes, and the returned
        // root stays unattached.
        return inflate(inflater, null, false);
    }
}
