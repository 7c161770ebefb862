/*
 * Entry point installed in the fragment component; CityPickerBaseFragment casts that component to
 * this type and calls inject to fill a CityPickerFragment's fields.
 */
package pelmerel.android.feature.registration.city;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @see CityPickerBaseFragment
 */
@OriginatingElement(
    topLevelClass = CityPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CityPickerFragmentInjector {
  void inject(CityPickerFragment unsafeCastedFragment);
}
