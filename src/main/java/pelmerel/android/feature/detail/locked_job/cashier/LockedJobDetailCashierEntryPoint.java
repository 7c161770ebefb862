/*
 * Hilt entry point in the fragment component; LockedJobDetailCashierFragmentBase casts its
 * generated component to this type and calls inject to fill the cashier fragment's fields.
 */
package pelmerel.android.feature.detail.locked_job.cashier;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LockedJobDetailCashierFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LockedJobDetailCashierEntryPoint {
  void inject(LockedJobDetailCashierFragment LockedJobDetailFragment);
}
