/*
 * Assigns a StatusResultMapper to InactivatedStatusFragment.statusMap. The static setter is the
 * only path, so the field must be visible inside this package.
 */
package pelmerel.android.feature.registration.inactive;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.androidcommon.status.StatusResultMapper;

@DaggerGenerated
public final class InActivatedStatusFragmentStatusMapInjector implements MembersInjector<InactivatedStatusFragment> {
  @Override
  public void injectMembers(InactivatedStatusFragment instance) {
    // Members are injected through the static setter only.
    throw new UnsupportedOperationException();
  }

  /**
   * The annotation names the field this setter writes. The mapper is stored exactly as passed,
   * with no null check.
   */
  @InjectedFieldSignature("pelmerel.android.feature.registration.inactive.InactivatedStatusFragment.statusMap")
  public static void injectStatusMap(InactivatedStatusFragment instance, StatusResultMapper statusMap) {
    instance.statusMap = statusMap;
  }
}
