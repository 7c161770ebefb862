/*
 * Entry-point interface with one method that injects a SalaryFragment. SalaryFragmentBase.inject
 * casts the component to this type, which works because the interface is installed in
 * FragmentComponent.
 */
package pelmerel.android.feature.profilemenu.performance.salary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SalaryFragmentEntryPoint {
  void injectSalaryFragment(SalaryFragment salaryFragment);
}
