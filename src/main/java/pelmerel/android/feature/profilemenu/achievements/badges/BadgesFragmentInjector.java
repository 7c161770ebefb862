/*
 * The fragment component is cast to this entry point, installed in FragmentComponent, so that one
 * inject call fills BadgesFragment.
 */
package pelmerel.android.feature.profilemenu.achievements.badges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BadgesFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BadgesFragmentInjector {
  void inject(BadgesFragment badgesFragment);
}
