package de.valvidex.core.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c0;

/**
 * Fragments are tagged and found by class simple name, so two classes with the same simple name
 * would share a tag.
 */
public final class FragmentNavigator {
    public static void removeFragment(BaseIDnowActivity activity, Class<? extends Fragment> cls) {
        String simpleName = cls.getSimpleName();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.i0(simpleName);
        if (fragment != null) {
            supportFragmentManager.n().p(fragment).j();
        }
    }

    /**
     * Reuses a fragment already tagged with the class's simple name instead of creating a new one.
     * Animations apply only when both ids are positive.
     */
    public static void replaceFragment(BaseIDnowActivity activity, int containerId, Class<? extends Fragment> cls, Bundle bundle, boolean addToBackStack, int enterAnimation, int exitAnimation) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        c0 transaction = supportFragmentManager.n();
        String simpleName = cls.getSimpleName();
        Fragment existing = supportFragmentManager.i0(simpleName);
        if (existing == null) {
            if (enterAnimation > 0 && exitAnimation > 0) {
                transaction.s(enterAnimation, exitAnimation);
            }
            try {
                // The fragment class needs a public no-argument constructor. Any failure is
                // rethrown unchecked.
                Fragment newInstance = cls.newInstance();
                if (bundle != null) {
                    newInstance.setArguments(bundle);
                }
                if (addToBackStack) {
                    transaction.c(containerId, newInstance, simpleName).h(simpleName).j();
                } else {
                    transaction.r(containerId, newInstance, simpleName).j();
                }
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        } else {
            // An existing fragment's arguments are replaced by the new bundle, or cleared when
            // none is given. If it has no arguments, the bundle is not applied at all.
            if (bundle != null) {
                if (existing.getArguments() != null) {
                    existing.getArguments().clear();
                    existing.getArguments().putAll(bundle);
                }
            } else if (existing.getArguments() != null) {
                existing.getArguments().clear();
            }
            if (addToBackStack) {
                transaction.p(existing).x(0).l();
                if (enterAnimation > 0 && exitAnimation > 0) {
                    transaction.s(enterAnimation, exitAnimation);
                }
                transaction.c(containerId, existing, simpleName).x(4099).j();
            } else {
                if (enterAnimation > 0 && exitAnimation > 0) {
                    transaction.s(enterAnimation, exitAnimation);
                }
                transaction.r(containerId, existing, simpleName).x(4099).j();
            }
        }
    }
}
