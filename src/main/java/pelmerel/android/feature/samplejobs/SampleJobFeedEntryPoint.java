/*
 * Lets Hilt inject members into SampleJobFeedActivity through the activity component: the
 * annotations install the interface there, and inject receives the activity whose fields are
 * filled.
 */
package pelmerel.android.feature.samplejobs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SampleJobFeedActivity.class
)
@GeneratedEntryPoint
public interface SampleJobFeedEntryPoint {
  void inject(SampleJobFeedActivity sampleJobFeedActivity);
}
