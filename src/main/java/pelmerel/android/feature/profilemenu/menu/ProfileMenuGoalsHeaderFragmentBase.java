/*
 * Adds a Hilt layer on top of BaseProfileMenuFragment so a ProfileMenuGoalsHeaderFragment is
 * injected through ProfileMenuGoalsHeaderFragmentEntryPoint. It keeps its own context wrapper and
 * injected flag. Each onAttach overload builds the wrapper and then calls inject, which takes the
 * generated component through a cast to GeneratedComponentManagerHolder and passes this as a
 * ProfileMenuGoalsHeaderFragment. Inflated layouts get a wrapper carrying this fragment's
 * component.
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

public abstract class ProfileMenuGoalsHeaderFragmentBase extends BaseProfileMenuFragment {
    private ContextWrapper contextWrapper4;

    private boolean injected4 = false;

    private void initContextWrapper() {
        if (contextWrapper4 == null) {
            contextWrapper4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    protected void inject() {
        // Because the flag is set before the entry point is called, later attaches skip injection.
        if (!injected4) {
            injected4 = true;
            ((ProfileMenuGoalsHeaderFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.<ProfileMenuGoalsHeaderFragmentBase>unsafeCast(this)).generatedComponent()).injectProfileMenuGoalsHeaderFragment(
                    UnsafeCasts.<pelmerel.android.feature.profilemenu.menu.ProfileMenuGoalsHeaderFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null comes back only when the base context and the wrapper are both absent; a wrapper
        // created earlier is still returned after the base context turns null.
        if (super.getContext() == null && contextWrapper4 == null) {
            return null;
        }

        initContextWrapper();
        return contextWrapper4;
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
        // A new wrapper is built around the inflater from the superclass on every call.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on first attach, with no wrapper yet, or when the wrapper's activity matches the
        // attaching one. Otherwise checkState throws IllegalStateException.
        boolean hasContextWrapper = contextWrapper4 == null || FragmentComponentManager.findActivity(contextWrapper4) == activity;
        Preconditions.checkState(hasContextWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
