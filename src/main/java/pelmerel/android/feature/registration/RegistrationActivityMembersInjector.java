/*
 * Fills RegistrationActivity's injected fields from three providers. injectMembers sets the two
 * BaseActivity fields through BaseActivity_MembersInjector, then sets registrationSaver, calling
 * get on each provider every time it runs. create is a static factory that only calls the
 * constructor.
 */
package pelmerel.android.feature.registration;

import dagger.MembersInjector;
import pelmerel.android.arch.ui.ActiveActivityProvider;
import pelmerel.android.arch.ui.ViewContainer;
import pelmerel.android.arch.ui.BaseActivity_MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class RegistrationActivityMembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ActiveActivityProvider> activeActivityProviderProvider;

  private final Provider<RegistrationSaver> registrationSaverProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public RegistrationActivityMembersInjector(Provider<ViewContainer> viewContainerProvider, Provider<ActiveActivityProvider> activeActivityProviderProvider, Provider<RegistrationSaver> registrationSaverProvider) {
    this.viewContainerProvider = viewContainerProvider;
    this.activeActivityProviderProvider = activeActivityProviderProvider;
    this.registrationSaverProvider = registrationSaverProvider;
  }

  public static MembersInjector<RegistrationActivity> create(Provider<ViewContainer> viewContainerProvider, Provider<ActiveActivityProvider> activeActivityProviderProvider, Provider<RegistrationSaver> registrationSaverProvider) {
    return new RegistrationActivityMembersInjector(viewContainerProvider, activeActivityProviderProvider, registrationSaverProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // BaseActivity's two fields are set through BaseActivity_MembersInjector's static setters
    // rather than assigned here, before the subclass field.
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    BaseActivity_MembersInjector.injectActiveActivityProvider(instance, activeActivityProviderProvider.get());
    injectRegistrationSaver(instance, registrationSaverProvider.get());
  }

  /**
   * The annotation names the field written; injectMembers calls this setter after the base fields
   * are set.
   */
  @InjectedFieldSignature("pelmerel.android.feature.registration.RegistrationActivity.registrationSaver")
  public static  void injectRegistrationSaver( final RegistrationActivity instance,  final RegistrationSaver registrationSaver) {
    instance.registrationSaver = registrationSaver;
  }
}
