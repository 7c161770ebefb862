/*
 * Hilt entry point installed in the fragment component that exposes a single method for injecting
 * an AttendanceRateFragment. HiltMvRxEpoxyFragment.inject casts the generated component to this
 * type and calls injectFragment.
 */
package pelmerel.android.feature.profilemenu.attendancerate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AttendanceRateFragment.class
)
@GeneratedEntryPoint
public interface AttendanceRateFragmentEntryPoint {
  void injectFragment(AttendanceRateFragment fragment);
}
