/*
 * Hilt entry point in the fragment component that injects CheckOutScanFragment's members.
 */
package pelmerel.android.feature.feed.task.checkout.scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CheckOutScanFragment.class)
public interface CheckOutTaskScanInjector {
  // Gets the scan base instance after its unchecked cast to CheckOutScanFragment.
  void injectCheckOutScanFragment(CheckOutScanFragment unsafeCasted);
}
