/*
 * Hilt entry point in the fragment component, through which a JobsFragment receives its injected
 * fields.
 */
package pelmerel.android.feature.feed.job;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = JobsFragment.class
)
@GeneratedEntryPoint
public interface JobsFragmentEntryPoint {
  void inject(JobsFragment fragment);
}
