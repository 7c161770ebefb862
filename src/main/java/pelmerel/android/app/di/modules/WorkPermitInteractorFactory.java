package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.pelmerel.android.documentpicker.FileHelper;

import pelmerel.android.data.domain.repository.DocumentRepository;
import pelmerel.android.data.source.UserStatusDataSource;
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitInteractor;
import pelmerel.android.featureflag.FeatureFlagRepository;

/**
 * Supplies WorkPermitInteractor from five inputs, including a FileHelper and a DocumentRepository.
 */
@DaggerGenerated
public final class WorkPermitInteractorFactory implements Factory<WorkPermitInteractor> {
  /**
   * Unlike most factories here, the io.reactivex.Scheduler value comes first. Keep this order aligned with
   * provideWorkPermitInteractor.
   */
  public static WorkPermitInteractor provideWorkPermitInteractor(
      io.reactivex.Scheduler provideIoScheduler, FileHelper provideDocumentPicker,
      DocumentRepository provideUnauthedRepository,
      UserStatusDataSource userStatusDataSource, FeatureFlagRepository featureFlagRepository) {
    // A null interactor throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideWorkPermitInteractor(provideIoScheduler, provideDocumentPicker, provideUnauthedRepository, userStatusDataSource, featureFlagRepository));
  }
}
