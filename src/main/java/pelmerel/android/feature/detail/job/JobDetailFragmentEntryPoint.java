package pelmerel.android.feature.detail.job;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject the dependencies of {@link JobDetailFragment}.
 */
@OriginatingElement(
    topLevelClass = JobDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JobDetailFragmentEntryPoint {
  /**
   * The component from generatedComponent is cast to this type in injectIfNeeded, so it must be
   * installed in FragmentComponent.
   */
  void inject(JobDetailFragment fragment);
}
