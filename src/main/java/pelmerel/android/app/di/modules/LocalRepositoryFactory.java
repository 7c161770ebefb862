package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.SessionStorage;
import pelmerel.android.data.source.local.ExpiringUuidCache;

/**
 * Supplies SessionStorage, built on an ExpiringUuidCache.
 */
@DaggerGenerated
public final class LocalRepositoryFactory implements Factory<SessionStorage> {
  public static SessionStorage provideLocalRepository(
      ExpiringUuidCache providesExpiringUuidCache) {
    // A null result from provideAppSessionRepository throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAppSessionRepository(providesExpiringUuidCache));
  }
}
