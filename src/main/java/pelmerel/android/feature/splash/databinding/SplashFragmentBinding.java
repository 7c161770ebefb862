/*
 * Wraps the splash fragment layout, whose root must be a FrameLayout, and hands that root back
 * through getRoot. Both inflate overloads end in bind, which does the cast.
 */
package pelmerel.android.feature.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import pelmerel.android.feature.splash.SplashLayoutIds;

public final class SplashFragmentBinding implements ViewBinding {

    private final FrameLayout rootView;

    private SplashFragmentBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Throws NullPointerException on a null view and ClassCastException if the root is not a
     * FrameLayout.
     */
    public static SplashFragmentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SplashFragmentBinding((FrameLayout) rootView);
    }

    public static SplashFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps one path for both
        // cases, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(SplashLayoutIds.splashFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
