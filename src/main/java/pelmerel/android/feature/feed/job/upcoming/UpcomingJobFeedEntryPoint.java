/*
 * Entry point installed in the fragment component; InjectableJobFeedFragment casts its component
 * to this type and calls inject to fill UpcomingJobFeedFragment's fields.
 */
package pelmerel.android.feature.feed.job.upcoming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UpcomingJobFeedFragment.class)
@GeneratedEntryPoint
public interface UpcomingJobFeedEntryPoint {
  void inject(UpcomingJobFeedFragment fragment);
}
