/*
 * Injects a PickLocationFragment by setting its locationDataProvider field to an AddressResolver
 * taken from the provider passed to the constructor. injectMembers asks the provider for a value
 * on each call and passes it to the static setter, which writes the field directly.
 */
package pelmerel.android.feature.profilemenu.locations.picklocation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.androidcommon.location.AddressResolver;

@DaggerGenerated
public final class PickLocationFragment_MembersInjector implements MembersInjector<PickLocationFragment> {
  private final Provider<AddressResolver> locationDataProvider;

  public PickLocationFragment_MembersInjector(Provider<AddressResolver> locationDataProvider) {
    this.locationDataProvider = locationDataProvider;
  }

  @Override
  public void injectMembers(PickLocationFragment instance) {
    // The provider is read at injection time, not when this injector is built.
    injectLocationDataProvider(instance, locationDataProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.locations.picklocation.PickLocationFragment.locationDataProvider")
  public static void injectLocationDataProvider(PickLocationFragment instance,
      AddressResolver locationDataProvider) {
    instance.locationDataProvider = locationDataProvider;
  }
}
