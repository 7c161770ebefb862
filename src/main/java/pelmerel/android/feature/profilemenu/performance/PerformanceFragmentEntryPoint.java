/*
 * Declares the single method that injects a PerformanceFragment. Because it is installed in
 * FragmentComponent, inject in the base class can cast the fragment component to this type.
 */
package pelmerel.android.feature.profilemenu.performance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PerformanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PerformanceFragmentEntryPoint {
  void injectPerformanceFragment(PerformanceFragment performanceFragment);
}
