/*
 * Produces the reactive preferences store from a SharedPreferences fetched on each get(); the
 * result is the store type that this package's preference factories take as input.
 */
package pelmerel.android.data.preference;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls PreferenceModule.provideRxSharedPreferences, whereas RxPreferencesFactory calls
 * provideRxPreferences. No instance is kept here.
 */
@DaggerGenerated
public final class RxSharedPreferencesFactory implements Factory<com.f2prateek.rx.preferences2.RxSharedPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RxSharedPreferencesFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public com.f2prateek.rx.preferences2.RxSharedPreferences get() {
    return provideRxPreferences(sharedPreferencesProvider.get());
  }

  /**
   * This static method has the same name as RxPreferencesFactory's, but it forwards to a different
   * module method.
   */
  public static com.f2prateek.rx.preferences2.RxSharedPreferences provideRxPreferences(
      SharedPreferences sharedPreferences) {
    // A null store from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideRxSharedPreferences(sharedPreferences));
  }
}
