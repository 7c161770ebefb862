/*
 * Maps a Retrofit to a LanguageAssessmentAPI through LanguageAssessmentApiModule, offered as a
 * Factory for injection and as a static method for direct calls.
 */
package pelmerel.android.data.remote.api.languageassessment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import pelmerel.android.service.servicebase.rest.LanguageAssessmentAPI;

@DaggerGenerated
public final class LanguageAssessmentApiFactory implements Factory<LanguageAssessmentAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public LanguageAssessmentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanguageAssessmentAPI get() {
    // Stores no result, so every call pulls a Retrofit and reruns the module method.
    return provideLanguageAssessmentApi(retrofitProvider.get());
  }

  public static LanguageAssessmentAPI provideLanguageAssessmentApi(Retrofit retrofit) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(LanguageAssessmentApiModule.INSTANCE.provideLanguageAssessmentApi(retrofit));
  }
}
