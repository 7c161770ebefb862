/*
 * Declares the one method through which the fragment component injects a WorkPermitIntroFragment;
 * WorkPermitIntroFragmentBase casts its component to this interface to call it.
 */
package pelmerel.android.feature.documentmanager.workpermit.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WorkPermitIntroFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WorkPermitIntroEntryPoint {
    void injectIntroFragment(WorkPermitIntroFragment fragment);
}
