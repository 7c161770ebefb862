/*
 * Hilt entry point installed in the fragment component, which lets that component inject fields
 * into a DoneJobFeedFragment.
 */
package pelmerel.android.feature.feed.job.done;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DoneJobFeedFragment.class
)
@GeneratedEntryPoint
public interface JobDoneFragmentEntryPoint {
  void inject(DoneJobFeedFragment fragment);
}
