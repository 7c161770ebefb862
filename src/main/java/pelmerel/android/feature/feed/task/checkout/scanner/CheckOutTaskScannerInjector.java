/*
 * Hilt entry point in the fragment component for injecting CheckOutTaskScannerFragment.
 */
package pelmerel.android.feature.feed.task.checkout.scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CheckOutTaskScannerFragment.class)
public interface CheckOutTaskScannerInjector {
  // Takes the scanner base instance after an unchecked cast to this subclass.
  void injectCheckOutTaskScannerFragment(CheckOutTaskScannerFragment unsafeCasted);
}
