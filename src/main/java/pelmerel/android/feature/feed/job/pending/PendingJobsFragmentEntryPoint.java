/*
 * Hilt entry point installed in the fragment component, exposing the method that fills a
 * PendingJobFeedFragment's injected fields once the fragment exists.
 */
package pelmerel.android.feature.feed.job.pending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PendingJobFeedFragment.class
)
@GeneratedEntryPoint
public interface PendingJobsFragmentEntryPoint {
  void injectPendingJobFeedFragment(PendingJobFeedFragment fragment);
}
