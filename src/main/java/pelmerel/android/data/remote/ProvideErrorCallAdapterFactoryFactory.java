/*
 * Builds a Retrofit CallAdapter.Factory from an ErrorDisplayer. get resolves the displayer through
 * its provider, and NetworkModule.INSTANCE.provideCallAdapterFactory makes the adapter factory,
 * which is null-checked before return.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;

import pelmerel.android.data.remote.errors.ErrorDisplayer;

@DaggerGenerated
public final class ProvideErrorCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final Provider<ErrorDisplayer> errorDisplayerProvider;

  public ProvideErrorCallAdapterFactoryFactory(Provider<ErrorDisplayer> errorDisplayerProvider) {
    this.errorDisplayerProvider = errorDisplayerProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideErrorCallAdapterFactory(errorDisplayerProvider.get());
  }

  public static ProvideErrorCallAdapterFactoryFactory create(Provider<ErrorDisplayer> errorDisplayerProvider) {
    return new ProvideErrorCallAdapterFactoryFactory(errorDisplayerProvider);
  }

  public static CallAdapter.Factory provideErrorCallAdapterFactory(ErrorDisplayer errorDisplayer) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCallAdapterFactory(errorDisplayer));
  }
}
