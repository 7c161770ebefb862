/*
 * Declares the hook on the fragment-scoped Hilt component that fills LeaveEmailFragment's fields;
 * LeaveEmailHiltBase casts its component to this type and calls it from inject.
 */
package pelmerel.android.feature.registration.nationality.leaveemail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LeaveEmailFragment.class
)
public interface LeaveEmailEntryPoint {
  void injectLeaveEmailFragment(LeaveEmailFragment leaveEmailFragment);
}
