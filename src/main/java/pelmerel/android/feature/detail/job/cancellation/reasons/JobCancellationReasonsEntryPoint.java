/*
 * Declares the fragment-component entry point that HiltJobCancellationReasonsBase.injectOnce casts
 * its component to, in order to inject JobCancellationReasonsFragment's members.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobCancellationReasonsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JobCancellationReasonsEntryPoint {
  void inject(JobCancellationReasonsFragment fragment);
}
