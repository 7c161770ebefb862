/*
 * Populates AppRatingDialogFragment with two stored preferences: an integer decline counter and a
 * boolean rated flag. injectMembers gets each preference from its provider and hands it to a
 * static setter that assigns the field. The setters are public and static, so a preference can
 * also be assigned without an injector instance.
 */
package pelmerel.android.feature.feed.task.apprating;

import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AppRatingFragmentInjector implements MembersInjector<AppRatingDialogFragment> {
  /**
   * Supplies the Integer preference that injectDeclineRatingCounter assigns to
   * declineRatingCounter.
   */
  private final Provider<Preference<Integer>> declineRatingCounterProvider;

  private final Provider<Preference<Boolean>> hasRatedAppProvider;

  private AppRatingFragmentInjector(Provider<Preference<Integer>> declineRatingCounterProvider,
      Provider<Preference<Boolean>> hasRatedAppProvider) {
    this.declineRatingCounterProvider = declineRatingCounterProvider;
    this.hasRatedAppProvider = hasRatedAppProvider;
  }

  @Override
  public void injectMembers(AppRatingDialogFragment instance) {
    // The counter is assigned before the rated flag; each value comes from its provider's get at
    // call time.
    injectDeclineRatingCounter(instance, declineRatingCounterProvider.get());
    injectHasRatedApp(instance, hasRatedAppProvider.get());
  }

  public static MembersInjector<AppRatingDialogFragment> create(
      Provider<Preference<Integer>> declineRatingCounterProvider,
      Provider<Preference<Boolean>> hasRatedAppProvider) {
    return new AppRatingFragmentInjector(declineRatingCounterProvider, hasRatedAppProvider);
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.task.apprating.AppRatingDialogFragment.declineRatingCounter")
  public static void injectDeclineRatingCounter(AppRatingDialogFragment instance,
      Preference<Integer> declineRatingCounter) {
    instance.declineRatingCounter = declineRatingCounter;
  }

  /**
   * The setter is named for hasRatedApp but writes the field hasRatedPelmerel, as the signature
   * string records.
   */
  @InjectedFieldSignature("pelmerel.android.feature.feed.task.apprating.AppRatingDialogFragment.hasRatedPelmerel")
  public static void injectHasRatedApp(AppRatingDialogFragment instance,
      Preference<Boolean> hasRatedApp) {
    instance.hasRatedPelmerel = hasRatedApp;
  }
}
