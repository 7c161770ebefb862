/*
 * Provides the decline-counter Preference<Integer>. get takes RxSharedPreferences from its
 * provider and asks AppRatingPreferencesModule.INSTANCE to build the preference;
 * checkNotNullFromProvides rejects a null result.
 */
package pelmerel.android.feature.feed.task.apprating;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DeclineRatingCounterFactory implements Factory<Preference<Integer>> {
  private final Provider<RxSharedPreferences> provideRxPreferencesProvider;

  private DeclineRatingCounterFactory(Provider<RxSharedPreferences> provideRxPreferencesProvider) {
    this.provideRxPreferencesProvider = provideRxPreferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    // Each call fetches the preferences again and calls the module again; nothing is cached here.
    return provideDeclineRatingCounter(provideRxPreferencesProvider.get());
  }

  /**
   * Static so that a caller already holding RxSharedPreferences can get the preference without a
   * factory.
   */
  public static Preference<Integer> provideDeclineRatingCounter(RxSharedPreferences rxPreferences) {
    return Preconditions.checkNotNullFromProvides(AppRatingPreferencesModule.INSTANCE.provideDeclineRatingCounter(rxPreferences));
  }

  public static DeclineRatingCounterFactory create(Provider<RxSharedPreferences> provideRxPreferencesProvider) {
    return new DeclineRatingCounterFactory(provideRxPreferencesProvider);
  }
}
