/*
 * Declares the injection method that the fragment's component exposes, so
 * NationalityPickerFragmentBase can cast that component to this type and fill a
 * NationalityPickerFragment.
 */
package pelmerel.android.feature.registration.nationality;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NationalityPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NationalityPickerEntryPoint {
  void inject(NationalityPickerFragment nationalityPickerFragment);
}
