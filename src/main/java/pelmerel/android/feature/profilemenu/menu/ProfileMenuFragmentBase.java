/*
 * Adds a Hilt layer on top of BaseProfileMenuFragment so a ProfileMenuFragment is injected through
 * ProfileMenuFragmentEntryPoint. It keeps its own context wrapper and injected flag. Both onAttach
 * overloads build the wrapper first and then call inject, which casts this to a component holder
 * and passes itself as a ProfileMenuFragment. Layouts are inflated through a wrapper that carries
 * this fragment's component.
 */
package pelmerel.android.feature.profilemenu.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProfileMenuFragmentBase extends BaseProfileMenuFragment {
    private ContextWrapper contextWrapper3;

    private boolean injected3 = false;

    private void initContextWrapper() {
        if (contextWrapper3 == null) {
            contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    protected void inject() {
        // The flag is set before the entry point runs, so a second attach through either onAttach
        // overload skips injection.
        if (!injected3) {
            injected3 = true;
            ((ProfileMenuFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.<ProfileMenuFragmentBase>unsafeCast(this)).generatedComponent()).injectProfileMenuFragment(
                    UnsafeCasts.<pelmerel.android.feature.profilemenu.menu.ProfileMenuFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when both the base context and the wrapper are missing. Once a wrapper
        // exists, it is still returned after super.getContext() becomes null.
        if (super.getContext() == null && contextWrapper3 == null) {
            return null;
        }

        initContextWrapper();
        return contextWrapper3;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater from the superclass anew, so views inflated from it see
        // this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when no wrapper exists yet, or when the wrapper's activity is
        // the one now attaching. Reattaching to another activity throws IllegalStateException.
        boolean hasContextWrapper = contextWrapper3 == null || FragmentComponentManager.findActivity(contextWrapper3) == activity;
        Preconditions.checkState(hasContextWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
