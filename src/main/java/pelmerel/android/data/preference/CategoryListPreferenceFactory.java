/*
 * Builds the CategoryList preference by combining a reactive preferences store with a CategoryList
 * converter in the module's provideCategoryListPreference. Both are obtained from providers on
 * every get(), and the static method lets callers pass them in directly.
 */
package pelmerel.android.data.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.model.service.CategoryList;

@DaggerGenerated
public final class CategoryListPreferenceFactory implements Factory<com.f2prateek.rx.preferences2.Preference<CategoryList>> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxPreferencesProvider;

  private final Provider<com.f2prateek.rx.preferences2.Preference.Converter<CategoryList>> adapterProvider;

  public CategoryListPreferenceFactory(
      Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxPreferencesProvider,
      Provider<com.f2prateek.rx.preferences2.Preference.Converter<CategoryList>> adapterProvider) {
    this.rxPreferencesProvider = rxPreferencesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public com.f2prateek.rx.preferences2.Preference<CategoryList> get() {
    // Arguments are evaluated left to right, so the store provider runs before the converter
    // provider.
    return providePreference(rxPreferencesProvider.get(), adapterProvider.get());
  }

  public static com.f2prateek.rx.preferences2.Preference<CategoryList> providePreference(
      com.f2prateek.rx.preferences2.RxSharedPreferences rxPreferences,
      com.f2prateek.rx.preferences2.Preference.Converter<CategoryList> adapter) {
    // If the module returns null, NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideCategoryListPreference(rxPreferences, adapter));
  }
}
