/*
 * Sets the statusMap field of an EmailAndPassFragment from a provider. injectMembers calls get on
 * the provider each time it runs and hands the result to the static injectStatusMap, which writes
 * the field directly. For that reason the field must be accessible from this package.
 */
package pelmerel.android.feature.registration.email;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.androidcommon.status.StatusResultMapper;

@DaggerGenerated
public final class EmailAndPassFragmentMembersInjector implements MembersInjector<EmailAndPassFragment> {
  private final Provider<StatusResultMapper> statusMap;

  public EmailAndPassFragmentMembersInjector(Provider<StatusResultMapper> statusMap) {
    this.statusMap = statusMap;
  }

  @Override
  public void injectMembers(EmailAndPassFragment instance) {
    injectStatusMap(instance, statusMap.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.registration.email.EmailAndPassFragment.statusMap")
  public static void injectStatusMap(EmailAndPassFragment instance, StatusResultMapper statusMap) {
    instance.statusMap = statusMap;
  }
}
