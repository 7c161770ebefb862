/*
 * Supplies MobileRepository from a single EmployeeApi dependency by forwarding it to
 * AppProvidesModule.INSTANCE.provideCategoryRepository. The factory keeps only the EmployeeApi
 * provider and caches no repository, so every get() call reaches the module method again.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.MobileRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

@DaggerGenerated
public final class CategoryRepositoryFactory implements Factory<MobileRepository> {
  private final Provider<EmployeeApi> provideEmployeeApiProvider;

  public CategoryRepositoryFactory(Provider<EmployeeApi> provideEmployeeApiProvider) {
    this.provideEmployeeApiProvider = provideEmployeeApiProvider;
  }

  @Override
  public MobileRepository get() {
    // Each call queries the EmployeeApi provider again before delegating, then null-checks the
    // module result.
    return provideCategoryRepository(provideEmployeeApiProvider.get());
  }

  public static CategoryRepositoryFactory create(Provider<EmployeeApi> provideEmployeeApiProvider) {
    return new CategoryRepositoryFactory(provideEmployeeApiProvider);
  }

  public static MobileRepository provideCategoryRepository(EmployeeApi provideEmployeeApi) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideCategoryRepository(provideEmployeeApi));
  }
}
