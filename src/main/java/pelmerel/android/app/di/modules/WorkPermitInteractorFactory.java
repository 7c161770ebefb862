/*
 * Builds WorkPermitInteractor from the io.reactivex.Scheduler value, a FileHelper, a
 * DocumentRepository, a UserStatusDataSource and a FeatureFlagRepository via
 * AppProvidesModule.INSTANCE.provideWorkPermitInteractor. The constructor stores five providers;
 * get() resolves them in declaration order and passes the values to the static
 * provideWorkPermitInteractor, which null-checks the module result. FileHelper is the type
 * DocumentPickerFactory supplies, and DocumentRepository is the type UnauthedRepositoryFactory
 * supplies.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.pelmerel.android.documentpicker.FileHelper;

import pelmerel.android.data.domain.repository.DocumentRepository;
import pelmerel.android.data.source.UserStatusDataSource;
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitInteractor;
import pelmerel.android.featureflag.FeatureFlagRepository;

@DaggerGenerated
public final class WorkPermitInteractorFactory implements Factory<WorkPermitInteractor> {
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;
  /**
   * Holds a Provider of FileHelper; the field name matches DocumentPickerFactory's
   * provideDocumentPicker, which returns FileHelper.
   */
  private final Provider<FileHelper> provideDocumentPickerProvider;
  /**
   * Likewise matches UnauthedRepositoryFactory's provideUnauthedRepository, which returns
   * DocumentRepository.
   */
  private final Provider<DocumentRepository> provideUnauthedRepositoryProvider;
  private final Provider<UserStatusDataSource> userStatusDataSourceProvider;
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public WorkPermitInteractorFactory(Provider<io.reactivex.Scheduler> provideIoSchedulerProvider, Provider<FileHelper> provideDocumentPickerProvider, Provider<DocumentRepository> provideUnauthedRepositoryProvider, Provider<UserStatusDataSource> userStatusDataSourceProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
    this.provideDocumentPickerProvider = provideDocumentPickerProvider;
    this.provideUnauthedRepositoryProvider = provideUnauthedRepositoryProvider;
    this.userStatusDataSourceProvider = userStatusDataSourceProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public WorkPermitInteractor get() {
    // The scheduler provider is asked first here; each call repeats all five lookups since nothing
    // is cached, and any provider that throws stops the module call.
    return provideWorkPermitInteractor(provideIoSchedulerProvider.get(), provideDocumentPickerProvider.get(), provideUnauthedRepositoryProvider.get(), userStatusDataSourceProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static WorkPermitInteractorFactory create(Provider<io.reactivex.Scheduler> provideIoSchedulerProvider, Provider<FileHelper> provideDocumentPickerProvider, Provider<DocumentRepository> provideUnauthedRepositoryProvider, Provider<UserStatusDataSource> userStatusDataSourceProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new WorkPermitInteractorFactory(provideIoSchedulerProvider, provideDocumentPickerProvider, provideUnauthedRepositoryProvider, userStatusDataSourceProvider, featureFlagRepositoryProvider);
  }

  /**
   * Unlike most factories here, the io.reactivex.Scheduler value comes first. Keep this order aligned with
   * provideWorkPermitInteractor.
   */
  public static WorkPermitInteractor provideWorkPermitInteractor(
      io.reactivex.Scheduler provideIoScheduler, FileHelper provideDocumentPicker,
      DocumentRepository provideUnauthedRepository,
      UserStatusDataSource userStatusDataSource, FeatureFlagRepository featureFlagRepository) {
    // The module receives the five arguments exactly in this parameter order, and a null result
    // ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideWorkPermitInteractor(provideIoScheduler, provideDocumentPicker, provideUnauthedRepository, userStatusDataSource, featureFlagRepository));
  }
}
