/*
 * Provides the Preference<Boolean> for whether the app was rated, built by
 * AppRatingPreferencesModule.INSTANCE.provideHasRatedPelmerel from RxSharedPreferences taken from
 * the provider.
 */
package pelmerel.android.feature.feed.task.apprating;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HasRatedAppFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> provideRxPreferencesProvider;

  private HasRatedAppFactory(Provider<RxSharedPreferences> provideRxPreferencesProvider) {
    this.provideRxPreferencesProvider = provideRxPreferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Nothing is cached here, so every get consults the provider and the module anew.
    return provideHasRatedApp(provideRxPreferencesProvider.get());
  }

  public static Preference<Boolean> provideHasRatedApp(RxSharedPreferences rxPreferences) {
    // checkNotNullFromProvides fails if the module returns null rather than passing null on to the
    // fragment.
    return Preconditions.checkNotNullFromProvides(AppRatingPreferencesModule.INSTANCE.provideHasRatedPelmerel(rxPreferences));
  }

  public static HasRatedAppFactory create(Provider<RxSharedPreferences> provideRxPreferencesProvider) {
    return new HasRatedAppFactory(provideRxPreferencesProvider);
  }
}
