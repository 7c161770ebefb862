/*
 * Routes a LanguageAssessmentAPI from the injected provider through
 * RemoteApiModule.INSTANCE.provideLanguageAssessmentApi and returns the result after a non-null
 * check.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.service.servicebase.rest.LanguageAssessmentAPI;

@DaggerGenerated
public final class ProvideLanguageAssessmentApiFactory implements Factory<LanguageAssessmentAPI> {
  private final Provider<LanguageAssessmentAPI> apiProvider;

  public ProvideLanguageAssessmentApiFactory(Provider<LanguageAssessmentAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LanguageAssessmentAPI get() {
    // The provider is asked on each get, so the factory never holds the API itself. Repeated calls
    // rerun the module method with whatever instance the provider gives back.
    return provideLanguageAssessmentApi(apiProvider.get());
  }

  public static ProvideLanguageAssessmentApiFactory create(Provider<LanguageAssessmentAPI> apiProvider) {
    return new ProvideLanguageAssessmentApiFactory(apiProvider);
  }

  public static LanguageAssessmentAPI provideLanguageAssessmentApi(LanguageAssessmentAPI api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideLanguageAssessmentApi(api));
  }
}
