/*
 * Declares the entry point a fragment component offers for filling an AttendanceRequiredFragment's
 * fields; HiltFeedBlockedLowFragment casts its component to this type to reach inject.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.feedblocked;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttendanceRequiredFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttendanceRateLowFragmentInjector {
  void inject(AttendanceRequiredFragment fragment);
}
