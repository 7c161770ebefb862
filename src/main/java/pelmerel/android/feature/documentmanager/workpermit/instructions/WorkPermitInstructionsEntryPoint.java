/*
 * Declares the one method through which the fragment component injects a
 * WorkPermitInstructionsFragment; WorkPermitInstructionsFragmentBase casts its component to this
 * interface to call it.
 */
package pelmerel.android.feature.documentmanager.workpermit.instructions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WorkPermitInstructionsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WorkPermitInstructionsEntryPoint {
    void injectInstructionsFragment(WorkPermitInstructionsFragment fragment);
}
