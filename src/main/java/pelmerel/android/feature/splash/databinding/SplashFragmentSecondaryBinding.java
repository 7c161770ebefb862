/*
 * A view binding for the secondary splash layout, whose root is a FrameLayout and which keeps no
 * child views. inflate reads the layout named by SplashLayoutIds, optionally attaches it to the
 * parent, then wraps it through bind. getRoot returns the wrapped view.
 */
package pelmerel.android.feature.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import pelmerel.android.feature.splash.SplashLayoutIds;

public final class SplashFragmentSecondaryBinding implements ViewBinding {

    private final FrameLayout rootView;

    private SplashFragmentSecondaryBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * A null view throws NullPointerException, and a root of any other type than FrameLayout fails
     * at the cast with ClassCastException.
     */
    public static SplashFragmentSecondaryBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SplashFragmentSecondaryBinding((FrameLayout) rootView);
    }

    public static SplashFragmentSecondaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps root as the inflated
        // view rather than the parent; with attachToParent true, parent must not be null.
        View root = inflater.inflate(SplashLayoutIds.splashFragmentSecondary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no parent, the root's layout_ attributes from XML are not applied.
     */
    public static SplashFragmentSecondaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
