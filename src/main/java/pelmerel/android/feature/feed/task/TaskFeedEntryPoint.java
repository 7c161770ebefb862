/*
 * Fragment-component entry point whose inject method InjectableTaskFeedFragment calls to populate
 * TaskFeedFragment.
 */
package pelmerel.android.feature.feed.task;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TaskFeedFragment.class)
@GeneratedEntryPoint
public interface TaskFeedEntryPoint {
  void inject(TaskFeedFragment fragment);
}
