/*
 * Fills the errorDisplayer field of a CityPickerFragment: injectMembers asks the provider for a
 * value on every call and passes it to the static setter.
 */
package pelmerel.android.feature.registration.city;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.data.remote.errors.ErrorDisplayer;

@DaggerGenerated
public final class CityPickerFragmentMembersInjector implements MembersInjector<CityPickerFragment> {
  private final Provider<ErrorDisplayer> errorDisplayerProvider;

  public CityPickerFragmentMembersInjector(Provider<ErrorDisplayer> errorDisplayerProvider) {
    this.errorDisplayerProvider = errorDisplayerProvider;
  }

  @Override
  public void injectMembers(CityPickerFragment instance) {
    injectErrorDisplayer(instance, errorDisplayerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.registration.city.CityPickerFragment.errorDisplayer")
  public static void injectErrorDisplayer(CityPickerFragment instance,
      ErrorDisplayer errorDisplayer) {
    // A direct field write, so the field must be visible from this package.
    instance.errorDisplayer = errorDisplayer;
  }
}
