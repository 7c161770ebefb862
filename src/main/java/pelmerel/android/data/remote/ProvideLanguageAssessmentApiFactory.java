package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.service.servicebase.rest.LanguageAssessmentAPI;

@DaggerGenerated
public final class ProvideLanguageAssessmentApiFactory implements Factory<LanguageAssessmentAPI> {
  /**
   * Passes the given LanguageAssessmentAPI through RemoteApiModule unchanged. A null result from
   * the module throws NullPointerException.
   */
  public static LanguageAssessmentAPI provideLanguageAssessmentApi(LanguageAssessmentAPI api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideLanguageAssessmentApi(api));
  }
}
