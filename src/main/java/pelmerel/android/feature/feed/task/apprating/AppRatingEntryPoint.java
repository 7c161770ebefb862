/*
 * Entry point in the fragment component that InjectableAppRatingDialogFragment uses to inject
 * AppRatingDialogFragment.
 */
package pelmerel.android.feature.feed.task.apprating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AppRatingDialogFragment.class)
@GeneratedEntryPoint
public interface AppRatingEntryPoint {
  void inject(AppRatingDialogFragment fragment);
}
