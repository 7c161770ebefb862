/*
 * Entry point installed in the fragment component. The base class casts its component to this type
 * and calls the single method to fill JobContractFragment's injected fields.
 */
package pelmerel.android.feature.detail.offer.signcontract.contract;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobContractFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JobContractFragmentEntryPoint {
  void injectJobContractFragment(JobContractFragment jobContractFragment);
}
