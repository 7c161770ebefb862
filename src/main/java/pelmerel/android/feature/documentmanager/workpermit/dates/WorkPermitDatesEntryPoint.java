/*
 * Declares the one method through which the fragment component injects a WorkPermitDatesFragment;
 * WorkPermitDatesFragmentBase casts its component to this interface to call it.
 */
package pelmerel.android.feature.documentmanager.workpermit.dates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WorkPermitDatesFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WorkPermitDatesEntryPoint {
    void injectDatesFragment(WorkPermitDatesFragment fragment);
}
