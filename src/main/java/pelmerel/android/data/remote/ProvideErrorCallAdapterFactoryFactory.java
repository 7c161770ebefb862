package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

import pelmerel.android.data.remote.errors.ErrorDisplayer;

@DaggerGenerated
public final class ProvideErrorCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  /**
   * Builds the CallAdapter.Factory from the ErrorDisplayer through NetworkModule. A null factory
   * throws NullPointerException here.
   */
  public static CallAdapter.Factory provideErrorCallAdapterFactory(ErrorDisplayer errorDisplayer) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCallAdapterFactory(errorDisplayer));
  }
}
