/*
 * Installed in the fragment component so that HelpSupportFragmentBase can cast
 * generatedComponent() to it and inject a HelpSupportFragment.
 */
package pelmerel.android.feature.profilemenu.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpSupportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HelpSupportFragmentComponent {
  void inject(HelpSupportFragment helpSupportFragment);
}
