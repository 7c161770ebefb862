/*
 * Fills the statusMap field of a MobileConfirmationFragment with a StatusResultMapper.
 * injectMembers takes a mapper from the provider on each call and hands it to the static
 * injectStatusMap, which writes the field and can also be called directly by code that already
 * holds a mapper.
 */
package pelmerel.android.feature.registration.mobile.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.androidcommon.status.StatusResultMapper;

@DaggerGenerated
public final class MobileConfirmationMembersInjector implements MembersInjector<MobileConfirmationFragment> {
  private final Provider<StatusResultMapper> statusMapProvider;

  public MobileConfirmationMembersInjector(Provider<StatusResultMapper> statusMapProvider) {
    this.statusMapProvider = statusMapProvider;
  }

  @Override
  public void injectMembers(MobileConfirmationFragment instance) {
    injectStatusMap(instance, statusMapProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.registration.mobile.confirmation.MobileConfirmationFragment.statusMap")
  public static void injectStatusMap(MobileConfirmationFragment instance, StatusResultMapper statusMap) {
    instance.statusMap = statusMap;
  }
}
