/*
 * View binding for a layout whose root is a single FrameLayout: bind casts the given view and
 * exposes it both as the root and as frameLayout, so the two fields hold the same object.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import pelmerel.android.feature.registration.LayoutIds;

public final class RegistrationFrameBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout frameLayout;

    private RegistrationFrameBinding(FrameLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RegistrationFrameBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        FrameLayout frameLayout = (FrameLayout) rootView;

        return new RegistrationFrameBinding((FrameLayout) rootView, frameLayout);
    }

    public static RegistrationFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.registrationFrame, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
