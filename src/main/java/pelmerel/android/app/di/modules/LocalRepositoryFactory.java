/*
 * Supplies SessionStorage from an ExpiringUuidCache through
 * AppProvidesModule.INSTANCE.provideAppSessionRepository. get() resolves the cache provider on
 * each call, passes it on, and null-checks what the module returns.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.SessionStorage;
import pelmerel.android.data.source.local.ExpiringUuidCache;

@DaggerGenerated
public final class LocalRepositoryFactory implements Factory<SessionStorage> {
  private final Provider<ExpiringUuidCache> providesExpiringUuidCacheProvider;

  public LocalRepositoryFactory(Provider<ExpiringUuidCache> providesExpiringUuidCacheProvider) {
    this.providesExpiringUuidCacheProvider = providesExpiringUuidCacheProvider;
  }

  @Override
  public SessionStorage get() {
    // No SessionStorage is held here, so each get() reaches the module again.
    return provideLocalRepository(providesExpiringUuidCacheProvider.get());
  }

  public static LocalRepositoryFactory create(Provider<ExpiringUuidCache> providesExpiringUuidCacheProvider) {
    return new LocalRepositoryFactory(providesExpiringUuidCacheProvider);
  }

  public static SessionStorage provideLocalRepository(
      ExpiringUuidCache providesExpiringUuidCache) {
    // TrackingRepositoryFactory takes a SessionStorage provider among its five inputs.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAppSessionRepository(providesExpiringUuidCache));
  }
}
