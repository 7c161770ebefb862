/*
 * Builds a ReCaptchaProvider from the Application and the EnvironmentConfig, each read from its
 * own provider when get runs, through RecaptchaModule.INSTANCE.provideCaptchaHelper. A null result
 * is rejected.
 */
package pelmerel.android.data.recaptcha;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.androidcommon.util.ReCaptchaProvider;
import pelmerel.android.data.configuration.EnvironmentConfig;

@DaggerGenerated
public final class ProvideRecaptchaFactory implements Factory<ReCaptchaProvider> {
  private final Provider<Application> appProvider;

  private final Provider<EnvironmentConfig> configProvider;

  public ProvideRecaptchaFactory(Provider<Application> appProvider,
      Provider<EnvironmentConfig> configProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ReCaptchaProvider get() {
    // Both providers are read in argument order, application first and then config, each time get
    // runs. The factory keeps neither value.
    return provideRecaptcha(appProvider.get(), configProvider.get());
  }

  public static ReCaptchaProvider provideRecaptcha(Application app,
      EnvironmentConfig config) {
    return Preconditions.checkNotNullFromProvides(RecaptchaModule.INSTANCE.provideCaptchaHelper(app, config));
  }
}
