/*
 * Declares the fragment-component entry point that HiltJobCancellationConsequencesBase.injectOnce
 * casts its component to, in order to inject JobCancellationConsequencesFragment's members.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobCancellationConsequencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JobCancellationConsequencesEntryPoint {
  void inject(JobCancellationConsequencesFragment fragment);
}
