package pelmerel.android.app.di.modules;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GeocoderFactory implements Factory<Geocoder> {
  /**
   * Returns the module's Geocoder for the given Context. A null result throws
   * NullPointerException.
   */
  public static Geocoder provideGeocoder(Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideGeocoder(context));
  }
}
