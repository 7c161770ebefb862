/*
 * Builds TalentDataRepository from EmployeeApi, CountryNameProvider, CategoryRepository and
 * DeclineReasonStore by forwarding them to
 * AppProvidesModule.INSTANCE.provideEmployeeDataRepository. The constructor stores four providers;
 * get() resolves them in field order and passes the values to the static provide method. That
 * method turns a null module result into a NullPointerException, so injection sites never receive
 * null.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.common.CountryNameProvider;
import pelmerel.android.data.domain.repository.TalentDataRepository;
import pelmerel.android.data.provider.category.CategoryRepository;
import pelmerel.android.data.provider.declinereason.DeclineReasonStore;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

@DaggerGenerated
public final class DocumentRepositoryFactory implements Factory<TalentDataRepository> {
  private final Provider<EmployeeApi> provideEmployeeApiProvider;
  private final Provider<CountryNameProvider> provideAppConfigurationProvider;
  /**
   * CategoryRepository here is the pelmerel.android.data.provider.category type, not the
   * MobileRepository that CategoryRepositoryFactory supplies.
   */
  private final Provider<CategoryRepository> provideCategoryRepositoryProvider;
  private final Provider<DeclineReasonStore> provideDeclineReasonProvider;

  public DocumentRepositoryFactory(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<CountryNameProvider> provideAppConfigurationProvider, Provider<CategoryRepository> provideCategoryRepositoryProvider, Provider<DeclineReasonStore> provideDeclineReasonProvider) {
    this.provideEmployeeApiProvider = provideEmployeeApiProvider;
    this.provideAppConfigurationProvider = provideAppConfigurationProvider;
    this.provideCategoryRepositoryProvider = provideCategoryRepositoryProvider;
    this.provideDeclineReasonProvider = provideDeclineReasonProvider;
  }

  @Override
  public TalentDataRepository get() {
    // All four providers are asked on every call, in declaration order; an exception from one
    // stops the remaining lookups and the module call.
    return provideDocumentRepository(provideEmployeeApiProvider.get(), provideAppConfigurationProvider.get(), provideCategoryRepositoryProvider.get(), provideDeclineReasonProvider.get());
  }

  public static DocumentRepositoryFactory create(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<CountryNameProvider> provideAppConfigurationProvider, Provider<CategoryRepository> provideCategoryRepositoryProvider, Provider<DeclineReasonStore> provideDeclineReasonProvider) {
    return new DocumentRepositoryFactory(provideEmployeeApiProvider, provideAppConfigurationProvider, provideCategoryRepositoryProvider, provideDeclineReasonProvider);
  }

  /**
   * Needs EmployeeApi, CountryNameProvider, CategoryRepository and DeclineReasonStore, in that
   * order. There is no io.reactivex.Scheduler input.
   */
  public static TalentDataRepository provideDocumentRepository(EmployeeApi provideEmployeeApi,
      CountryNameProvider provideAppConfiguration, CategoryRepository provideCategoryRepository,
      DeclineReasonStore provideDeclineReason) {
    // The module method is provideEmployeeDataRepository even though EmployeeDataRepositoryFactory
    // in this package returns ShiftCancellationRepository; match bindings by return type, not by
    // name, when tracing them.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideEmployeeDataRepository(provideEmployeeApi, provideAppConfiguration, provideCategoryRepository, provideDeclineReason));
  }
}
