/*
 * Gets a TrackingApi from a Retrofit via TrackingApiModule, offered through Factory.get and as a
 * static method.
 */
package pelmerel.android.data.remote.api.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import pelmerel.android.service.servicebase.rest.TrackingApi;

@DaggerGenerated
public final class TrackingApiFactory implements Factory<TrackingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TrackingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingApi get() {
    // Keeps nothing; each call takes a Retrofit from the provider and calls the module afresh.
    return provideTrackingApi(retrofitProvider.get());
  }

  public static TrackingApi provideTrackingApi(Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(TrackingApiModule.INSTANCE.provideTrackingApi(retrofit));
  }
}
