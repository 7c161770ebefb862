/*
 * Entry point that Hilt's fragment component implements; NotScanBaseFragment casts its component
 * to this interface and calls inject3 to inject TaskScannerNotScanDialogFragment.
 */
package pelmerel.android.feature.feed.task.scanner.notscan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaskScannerNotScanDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NotScanFragmentInjector {
  void inject3(TaskScannerNotScanDialogFragment notScanDialogFragment);
}
