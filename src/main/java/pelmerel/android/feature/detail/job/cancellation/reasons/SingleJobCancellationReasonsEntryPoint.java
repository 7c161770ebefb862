/*
 * Declares the fragment-component entry point that HiltSingleJobCancellationReasonsBase.injectOnce
 * casts its component to, in order to inject SingleJobCancellationReasonsFragment's members.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleJobCancellationReasonsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SingleJobCancellationReasonsEntryPoint {
  void inject(SingleJobCancellationReasonsFragment fragment);
}
