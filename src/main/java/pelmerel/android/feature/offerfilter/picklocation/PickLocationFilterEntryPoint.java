/*
 * Declares the Hilt entry point in the fragment component through which the fragment base has its
 * fields injected.
 */
package pelmerel.android.feature.offerfilter.picklocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A @GeneratedEntryPoint for @InstallIn(FragmentComponent.class) to use in {@link PickLocationFilterFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PickLocationFilterFragment.class)
public interface PickLocationFilterEntryPoint {
    /**
     * Sets the fragment's injected fields from the fragment component's bindings.
     */
    void inject(PickLocationFilterFragment fragment);
}
