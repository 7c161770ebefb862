/*
 * Declares the Hilt entry point, installed in the fragment component, that BaseIndustriesFragment
 * casts its generated component to and calls once to inject an IndustriesFragment.
 */
package pelmerel.android.feature.profilemenu.jobcategories.industries;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = IndustriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IndustriesFragmentEntryPoint {
    void injectIndustriesFragment(IndustriesFragment industriesFragment);
}
