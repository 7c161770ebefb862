/*
 * Builds the Retrofit for the language assessment API by passing an EnvironmentConfig and a
 * Retrofit.Builder to LanguageAssessmentApiModule.provideLanguageAssessmentRetrofit, and exposes
 * it as a Factory.
 */
package pelmerel.android.data.remote.api.languageassessment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import pelmerel.android.data.configuration.EnvironmentConfig;

@DaggerGenerated
public final class LanguageAssessmentRetrofitFactory implements Factory<Retrofit> {
  private final Provider<EnvironmentConfig> environmentConfigProvider;
  private final Provider<Retrofit.Builder> builderProvider;

  public LanguageAssessmentRetrofitFactory(Provider<EnvironmentConfig> environmentConfigProvider, Provider<Retrofit.Builder> builderProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // Fetches the config and then the builder, in Java's left-to-right argument order, and asks
    // the module each time rather than keeping a result.
    return provideLanguageAssessmentRetrofit(environmentConfigProvider.get(), builderProvider.get());
  }

  /**
   * Static form for callers that already hold both inputs; a null from the module becomes a
   * NullPointerException.
   */
  public static Retrofit provideLanguageAssessmentRetrofit(EnvironmentConfig environmentConfig, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(LanguageAssessmentApiModule.INSTANCE.provideLanguageAssessmentRetrofit(environmentConfig, builder));
  }
}
