/*
 * Binds the registration_two_input layout, whose root holds a toolbar, two TextInputLayouts each
 * with an edit text, and a next button. The inflate overloads build the tree and finish in bind,
 * and bind can also wrap a root inflated elsewhere. bind looks the six children up in a fixed
 * order and throws on the first missing one, so every public field of a returned binding refers to
 * a real view.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pelmerel.android.feature.registration.LayoutIds;
import pelmerel.android.feature.registration.RegistrationIds;

/**
 * View binding of registration_two_input: two text inputs and a next button.
 */
public final class RegistrationTwoInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TextInputEditText editTextName;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TextInputEditText editTextSurname;

    @NonNull
    public final MaterialButton buttonNext;

    /**
     * Private; bind is the only caller, so no argument can be null here.
     */
    private RegistrationTwoInputBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout firstInputLayout, @NonNull TextInputEditText editTextName, @NonNull TextInputLayout secondInputLayout, @NonNull TextInputEditText editTextSurname, @NonNull MaterialButton buttonNext) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.firstInputLayout = firstInputLayout;
        this.editTextName = editTextName;
        this.secondInputLayout = secondInputLayout;
        this.editTextSurname = editTextSurname;
        this.buttonNext = buttonNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationTwoInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, giving a detached tree whose root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationTwoInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from it
        // without attaching; attaching happens only through addView when attachToParent is true,
        // and a null parent then throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.registrationTwoInput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationTwoInputBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every lookup one shared failure path, with id still naming the
        // lookup that failed; e.g. toolbar and firstInputLayout found but editTextName missing
        // leaves id at RegistrationIds.editTextName, and the last three lookups never run.
        missingId: {
            id = RegistrationIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = RegistrationIds.firstInputLayout;
            // The layout and its edit text are looked up as separate children, so each must carry
            // its own id in the layout.
            TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout == null) {
                break missingId;
            }

            id = RegistrationIds.editTextName;
            // findChildViewById is generic, so the assignment casts to TextInputEditText; a
            // different view type under this id throws ClassCastException instead of reaching the
            // missing-view path.
            TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
            if (editTextName == null) {
                break missingId;
            }

            id = RegistrationIds.secondInputLayout;
            TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondInputLayout == null) {
                break missingId;
            }

            id = RegistrationIds.editTextSurname;
            TextInputEditText editTextSurname = ViewBindings.findChildViewById(rootView, id);
            if (editTextSurname == null) {
                break missingId;
            }

            id = RegistrationIds.buttonNext;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new RegistrationTwoInputBinding((ConstraintLayout) rootView, toolbar, firstInputLayout, editTextName, secondInputLayout, editTextSurname, buttonNext);
        }
        // Looks up the resource name of the failing id so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
