/*
 * Injects a LocationNameFragment by setting its locationDataProvider field to an AddressResolver
 * taken from the provider passed to the constructor. injectMembers asks the provider for a value
 * on each call and hands it to the static setter, which writes the field directly.
 */
package pelmerel.android.feature.profilemenu.locations.locationname;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.androidcommon.location.AddressResolver;

@DaggerGenerated
public final class LocationNameFragment_MembersInjector implements MembersInjector<LocationNameFragment> {
  private final Provider<AddressResolver> locationDataProvider;

  public LocationNameFragment_MembersInjector(Provider<AddressResolver> locationDataProvider) {
    this.locationDataProvider = locationDataProvider;
  }

  @Override
  public void injectMembers(LocationNameFragment instance) {
    // The provider is read here, not in the constructor, so the resolver is fetched when injection
    // happens.
    injectLocationDataProvider(instance, locationDataProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.locations.locationname.LocationNameFragment.locationDataProvider")
  public static void injectLocationDataProvider(LocationNameFragment instance,
      AddressResolver locationDataProvider) {
    instance.locationDataProvider = locationDataProvider;
  }
}
