/*
 * Declares the fragment-component entry point that
 * HiltSingleJobCancellationConsequencesBase.injectOnce casts its component to, in order to inject
 * SingleJobCancellationConsequencesFragment's members.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleJobCancellationConsequencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SingleJobCancellationConsequencesEntryPoint {
  void inject(SingleJobCancellationConsequencesFragment fragment);
}
