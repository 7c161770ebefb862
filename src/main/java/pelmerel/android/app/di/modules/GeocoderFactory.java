/*
 * Builds an android.location.Geocoder from a Context through
 * AppProvidesModule.INSTANCE.provideGeocoder; each get() resolves the Context provider and calls
 * the module again, with no caching in the factory.
 */
package pelmerel.android.app.di.modules;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class GeocoderFactory implements Factory<Geocoder> {
  private final Provider<Context> contextProvider;

  public GeocoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(contextProvider.get());
  }

  public static GeocoderFactory create(Provider<Context> contextProvider) {
    return new GeocoderFactory(contextProvider);
  }

  public static Geocoder provideGeocoder(Context context) {
    // A null from the module ends in a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideGeocoder(context));
  }
}
