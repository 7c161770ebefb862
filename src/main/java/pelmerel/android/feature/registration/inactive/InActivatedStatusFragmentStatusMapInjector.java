package pelmerel.android.feature.registration.inactive;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.androidcommon.status.StatusResultMapper;

/**
 * Used only through injectStatusMap; injectMembers always throws UnsupportedOperationException.
 */
@DaggerGenerated
public final class InActivatedStatusFragmentStatusMapInjector implements MembersInjector<InActivatedStatusFragment> {
  @Override
  public void injectMembers(InActivatedStatusFragment instance) {
    // Members are injected through the static setter only.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("pelmerel.android.feature.registration.inactive.InActivatedStatusFragment.statusMap")
  public static void injectStatusMap(InActivatedStatusFragment instance, StatusResultMapper statusMap) {
    // Direct field write, so statusMap must stay accessible from this package.
    instance.statusMap = statusMap;
  }
}
