/*
 * Fills the router field of the electronic sick note fragment from a navigator provider. The field
 * is set either through injectMembers on an instance or through the static injectRouter helper,
 * and create only wraps the constructor.
 */
package pelmerel.android.feature.esicknote.electronicsicknote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class ElectronicSickNoteFragment_MembersInjector implements MembersInjector<ElectronicSickNoteFragment> {
  private final Provider<Navigator> routerProvider;

  public ElectronicSickNoteFragment_MembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ElectronicSickNoteFragment> create(Provider<Navigator> routerProvider) {
    return new ElectronicSickNoteFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ElectronicSickNoteFragment instance) {
    // The provider is asked for a navigator on every call, so each injection gets whatever
    // instance the binding supplies at that moment.
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.esicknote.electronicsicknote.ElectronicSickNoteFragment.router")
  public static void injectRouter(ElectronicSickNoteFragment instance, Navigator router) {
    // Writes the field directly, so the field must be visible from this package.
    instance.router = router;
  }
}
