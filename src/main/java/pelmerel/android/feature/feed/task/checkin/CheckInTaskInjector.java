/*
 * Hilt entry point, installed in the fragment component, through which CheckInDialogFragment
 * receives its injected members.
 */
package pelmerel.android.feature.feed.task.checkin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CheckInDialogFragment.class)
public interface CheckInTaskInjector {
  // Takes the fragment after an unchecked cast of the base class instance.
  void injectCheckInTaskFragment(CheckInDialogFragment unsafeCasted);
}
