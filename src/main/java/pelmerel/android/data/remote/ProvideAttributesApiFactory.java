package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.service.servicebase.rest.AttributesApi;

@DaggerGenerated
public final class ProvideAttributesApiFactory implements Factory<AttributesApi> {
  /**
   * Passes the given AttributesApi through RemoteApiModule. A null result throws
   * NullPointerException.
   */
  public static AttributesApi provideAttributesApi(AttributesApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideAttributesApi(api));
  }
}
