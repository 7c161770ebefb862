/*
 * Declares the entry point whose injectAttendanceRateSuspensionFragment method
 * HiltFeedBlockedSuspensionFragment reaches by casting its fragment component, so a
 * SuspensionFeedFragment gets its fields filled.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.feedblocked;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuspensionFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttendanceRateSuspensionFragmentInjector {
  void injectAttendanceRateSuspensionFragment(SuspensionFeedFragment fragment);
}
