/*
 * Shows and removes fragments, using each fragment class's simple name as its tag so that an
 * instance can be found again by class. replaceFragment creates a new instance when nothing
 * carries that tag yet. Otherwise it reuses the existing instance after overwriting its arguments,
 * then either adds it with a back-stack entry or replaces the container's content with it.
 * removeFragment drops the tagged fragment if one is present.
 */
package de.valvidex.core.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentNavigator {
    public static void removeFragment(BaseIDnowActivity activity, Class<? extends Fragment> cls) {
        String simpleName = cls.getSimpleName();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentByTag(simpleName);
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    public static void replaceFragment(BaseIDnowActivity activity, int containerId, Class<? extends Fragment> cls, Bundle bundle, boolean addToBackStack, int enterAnimation, int exitAnimation) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        String simpleName = cls.getSimpleName();
        Fragment existing = supportFragmentManager.findFragmentByTag(simpleName);
        if (existing == null) {
            // Custom animations apply only when both resource ids are positive; callers here pass
            // 0 and 0, which means no animation.
            if (enterAnimation > 0 && exitAnimation > 0) {
                transaction.setCustomAnimations(enterAnimation, exitAnimation);
            }
            try {
                // newInstance needs a public no-argument constructor, and any failure here is
                // rethrown as an unchecked exception.
                Fragment newInstance = cls.newInstance();
                if (bundle != null) {
                    newInstance.setArguments(bundle);
                }
                if (addToBackStack) {
                    transaction.add(containerId, newInstance, simpleName).addToBackStack(simpleName).commit();
                } else {
                    transaction.replace(containerId, newInstance, simpleName).commit();
                }
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        } else {
            if (bundle != null) {
                // Arguments are updated in place only if the fragment already has a bundle; for a
                // fragment that was created without one, the new bundle is not applied.
                if (existing.getArguments() != null) {
                    existing.getArguments().clear();
                    existing.getArguments().putAll(bundle);
                }
            } else if (existing.getArguments() != null) {
                existing.getArguments().clear();
            }
            if (addToBackStack) {
                // The existing fragment is removed synchronously so that it can be added again to
                // the container under the same tag.
                transaction.remove(existing).setTransition(0).commitNow();
                if (enterAnimation > 0 && exitAnimation > 0) {
                    transaction.setCustomAnimations(enterAnimation, exitAnimation);
                }
                transaction.add(containerId, existing, simpleName).setTransition(4099).commit();
            } else {
                if (enterAnimation > 0 && exitAnimation > 0) {
                    transaction.setCustomAnimations(enterAnimation, exitAnimation);
                }
                transaction.replace(containerId, existing, simpleName).setTransition(4099).commit();
            }
        }
    }
}
