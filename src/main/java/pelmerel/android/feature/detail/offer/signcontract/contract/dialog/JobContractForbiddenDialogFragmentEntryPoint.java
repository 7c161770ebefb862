/*
 * Entry point installed in the fragment component. The dialog base casts its component to this
 * interface and calls its one method, which assigns the dialog's injected fields.
 */
package pelmerel.android.feature.detail.offer.signcontract.contract.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobContractForbiddenDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JobContractForbiddenDialogFragmentEntryPoint {
  void injectJobContractForbiddenDialogFragment(JobContractForbiddenDialogFragment jobContractForbiddenDialogFragment);
}
