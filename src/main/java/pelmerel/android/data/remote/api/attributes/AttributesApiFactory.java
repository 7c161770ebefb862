/*
 * Turns a Retrofit into an AttributesApi through AttributesApiModule, and exposes this both as a
 * Factory and as a static call.
 */
package pelmerel.android.data.remote.api.attributes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import pelmerel.android.service.servicebase.rest.AttributesApi;

@DaggerGenerated
public final class AttributesApiFactory implements Factory<AttributesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AttributesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttributesApi get() {
    // Caches nothing: each call fetches a Retrofit and asks the module again.
    return provideAttributesApi(retrofitProvider.get());
  }

  public static AttributesApi provideAttributesApi(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AttributesApiModule.INSTANCE.provideAttributesApi(retrofit));
  }
}
