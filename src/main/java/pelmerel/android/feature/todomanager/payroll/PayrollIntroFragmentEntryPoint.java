/*
 * Declares the injection method that HiltEpoxyFragment.inject calls on the fragment component to
 * fill a PayrollIntroFragment's fields.
 */
package pelmerel.android.feature.todomanager.payroll;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PayrollIntroFragment.class)
@GeneratedEntryPoint
public interface PayrollIntroFragmentEntryPoint {
  void injectFragment(PayrollIntroFragment fragment);
}
