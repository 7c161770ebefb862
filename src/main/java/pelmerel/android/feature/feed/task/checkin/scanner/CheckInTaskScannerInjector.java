/*
 * Hilt entry point in the fragment component that injects the members of
 * CheckInTaskScannerFragment.
 */
package pelmerel.android.feature.feed.task.checkin.scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CheckInTaskScannerFragment.class)
public interface CheckInTaskScannerInjector {
  // The argument is the scanner base instance after an unchecked cast to its subclass.
  void injectCheckInTaskScannerFragment(CheckInTaskScannerFragment unsafeCasted);
}
