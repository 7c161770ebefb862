/*
 * Factory that builds a ReleaseAppDelegate from the Application provider. get() constructs a new
 * delegate on every call, and newInstance lets generated code build one from an Application it
 * already holds.
 */
package pelmerel.android.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReleaseAppDelegateFactory implements Factory<ReleaseAppDelegate> {
  private final Provider<Application> applicationContextProvider;

  public ReleaseAppDelegateFactory(Provider<Application> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ReleaseAppDelegate get() {
    return newInstance(applicationContextProvider.get());
  }

  public static ReleaseAppDelegate newInstance(Application applicationContext) {
    return new ReleaseAppDelegate(applicationContext);
  }
}
