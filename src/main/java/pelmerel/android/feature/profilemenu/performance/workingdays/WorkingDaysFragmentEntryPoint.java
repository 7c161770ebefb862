/*
 * One-method interface, installed in FragmentComponent. WorkingDaysFragmentBase.inject casts the
 * fragment component to this interface and passes the fragment through it for injection.
 */
package pelmerel.android.feature.profilemenu.performance.workingdays;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkingDaysFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkingDaysFragmentEntryPoint {
  void injectWorkingDaysFragment(WorkingDaysFragment workingDaysFragment);
}
