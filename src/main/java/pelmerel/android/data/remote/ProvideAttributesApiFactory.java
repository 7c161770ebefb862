/*
 * Passes an AttributesApi from the injected provider through
 * RemoteApiModule.INSTANCE.provideAttributesApi and returns the module's result, which must be
 * non-null.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.service.servicebase.rest.AttributesApi;

@DaggerGenerated
public final class ProvideAttributesApiFactory implements Factory<AttributesApi> {
  private final Provider<AttributesApi> apiProvider;

  public ProvideAttributesApiFactory(Provider<AttributesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AttributesApi get() {
    return provideAttributesApi(apiProvider.get());
  }

  public static ProvideAttributesApiFactory create(Provider<AttributesApi> apiProvider) {
    return new ProvideAttributesApiFactory(apiProvider);
  }

  /**
   * Input and output share the AttributesApi type, so this method only routes the incoming
   * instance through the module. A null from the module throws NullPointerException.
   */
  public static AttributesApi provideAttributesApi(AttributesApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideAttributesApi(api));
  }
}
