/*
 * Each injectMembers call asks the provider for a ReleaseAppDelegate at that moment; whether it is
 * new or shared depends on the provider's binding. Generated code can also use the static setter
 * alone.
 */
package pelmerel.android.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the single injected field of ReleasePelmerelAppShell from the supplied provider.
 */
@DaggerGenerated
public final class ReleaseAppShellMembersInjector implements MembersInjector<ReleasePelmerelAppShell> {
  @Override
  public void injectMembers(ReleasePelmerelAppShell instance) {
    injectReleaseAppDelegate(instance, releaseAppDelegateProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.app.ReleasePelmerelAppShell.releaseAppDelegate")
  public static void injectReleaseAppDelegate(ReleasePelmerelAppShell instance,
      ReleaseAppDelegate releaseAppDelegate) {
    instance.releaseAppDelegate = releaseAppDelegate;
  }

  /**
   * Declared below the methods that read it, which Java permits for instance fields.
   */
  private final Provider<ReleaseAppDelegate> releaseAppDelegateProvider;

  public ReleaseAppShellMembersInjector(
      Provider<ReleaseAppDelegate> releaseAppDelegateProvider) {
    this.releaseAppDelegateProvider = releaseAppDelegateProvider;
  }
}
