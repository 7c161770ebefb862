/*
 * Assigns a StatusResultMapper to EmailVerificationFragment.statusMap. The static setter is the
 * only path, so the field must be visible from this package.
 */
package pelmerel.android.feature.registration.emailverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.androidcommon.status.StatusResultMapper;

@DaggerGenerated
public final class EmailVerificationStatusMapInjector implements MembersInjector<EmailVerificationFragment> {
  @Override
  public void injectMembers(EmailVerificationFragment instance) {
    // Members are injected through the static setter only.
    throw new UnsupportedOperationException();
  }

  /**
   * The annotation names the exact field this setter fills. The value is stored as given, with no
   * null check.
   */
  @InjectedFieldSignature("pelmerel.android.feature.registration.emailverification.EmailVerificationFragment.statusMap")
  public static void injectStatusMap(EmailVerificationFragment instance, StatusResultMapper statusMap) {
    instance.statusMap = statusMap;
  }
}
