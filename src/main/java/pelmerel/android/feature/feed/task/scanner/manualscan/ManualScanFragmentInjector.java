/*
 * Declares the single method that Hilt's fragment component implements. ManualScanBaseFragment
 * casts its component to this type and calls it to inject ManualScanDialogFragment.
 */
package pelmerel.android.feature.feed.task.scanner.manualscan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManualScanDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ManualScanFragmentInjector {
  void inject(ManualScanDialogFragment manualScanDialogFragment);
}
