/*
 * Binds the registration_form layout, unlike the other registration bindings reading the layout
 * and view ids straight from this package's R class. The binding holds eleven child views: the
 * toolbar, the email input layout with its field and error text, the password input layout with
 * its field, two check boxes with a note between them, the next button and a progress bar. Both
 * inflate overloads end in bind, which finds each child in a fixed order and throws on the first
 * one missing. The result is only ever built with every reference present, so callers can use the
 * fields without null checks.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pelmerel.android.feature.registration.R;

/**
 * View binding for the registration_form layout (the email and password sign-up step).
 */
public final class RegistrationFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextInputEditText emailField;

    @NonNull
    public final TextView emailError;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final TextInputEditText passwordField;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final TextView firstNote;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final Button buttonNext;

    @NonNull
    public final ProgressBar progress;

    private RegistrationFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText emailField,
            @NonNull TextView emailError, @NonNull TextInputLayout passwordInputLayout,
            @NonNull TextInputEditText passwordField, @NonNull CheckBox firstCheckBox,
            @NonNull TextView firstNote, @NonNull CheckBox secondCheckBox, @NonNull Button buttonNext,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.emailInputLayout = emailInputLayout;
        this.emailField = emailField;
        this.emailError = emailError;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordField = passwordField;
        this.firstCheckBox = firstCheckBox;
        this.firstNote = firstNote;
        this.secondCheckBox = secondCheckBox;
        this.buttonNext = buttonNext;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the new tree is not attached
        // anywhere and its root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so the inflater can build the root's layout
        // params from it; attaching is done separately, only when attachToParent is true, and then
        // parent must not be null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.registration_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationFormBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in layout order and id always holds the id of the lookup in progress, so the
        // break reports the first missing view; e.g. with emailField missing the message names
        // R.id.emailField even if progress is also missing, and fixing one can reveal the next.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.emailInputLayout;
            // findChildViewById is generic, so each assignment casts to the declared type; a view
            // of the wrong type under an id throws ClassCastException rather than taking the
            // missing-view path.
            TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }

            id = R.id.emailField;
            TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.emailError;
            TextView emailError = ViewBindings.findChildViewById(rootView, id);
            if (emailError == null) {
                break missingId;
            }

            id = R.id.passwordInputLayout;
            TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.passwordField;
            TextInputEditText passwordField = ViewBindings.findChildViewById(rootView, id);
            if (passwordField == null) {
                break missingId;
            }

            id = R.id.firstCheckBox;
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.id.firstNote;
            TextView firstNote = ViewBindings.findChildViewById(rootView, id);
            if (firstNote == null) {
                break missingId;
            }

            id = R.id.secondCheckBox;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            // Typed as a plain Button, so any Button subclass under this id is accepted.
            Button buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // Requires the layout's root to be a ConstraintLayout; any other root type throws
            // ClassCastException at this cast.
            return new RegistrationFormBinding((ConstraintLayout) rootView, toolbar, emailInputLayout,
                    emailField, emailError, passwordInputLayout, passwordField, firstCheckBox, firstNote,
                    secondCheckBox, buttonNext, progress);
        }
        // Builds the message from the id's resource name, so the exception names which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
