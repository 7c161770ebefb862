/*
 * Hilt entry point installed in the fragment component; the Hilt base fragment casts that
 * component to this type and calls inject to fill the fields.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.training;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TrainingJobFeedFragment.class
)
@GeneratedEntryPoint
public interface TrainingJobFeedEntryPoint {
  void inject(TrainingJobFeedFragment trainingJobFeedFragment);
}
