/*
 * Declares the one method through which the fragment component injects a
 * WorkPermitIsZusatzblattHolderFragment; WorkPermitIsZusatzblattHolderFragmentBase casts its
 * component to this interface to call it.
 */
package pelmerel.android.feature.documentmanager.workpermit.iszusatzblattholder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WorkPermitIsZusatzblattHolderFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WorkPermitIsZusatzblattHolderEntryPoint {
    void injectIsZusatzblattHolderFragment(WorkPermitIsZusatzblattHolderFragment fragment);
}
