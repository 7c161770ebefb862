/*
 * Entry point installed in the fragment component. HiltTrainingFeedFragment.inject calls it to
 * fill a TrainingFeedFragment's injected fields.
 */
package pelmerel.android.feature.feed.training;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = TrainingFeedFragment.class
)
@GeneratedEntryPoint
public interface TrainingFeedEntryPoint {
    void inject(TrainingFeedFragment trainingFeedFragment);
}
