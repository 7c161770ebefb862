/*
 * Produces the CategoryPreference dependency from a CategoryPreferenceStore. get pulls the store
 * from its provider, and the static provideCategory hands it to DataProviderModule.INSTANCE and
 * null-checks what comes back.
 */
package pelmerel.android.data.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.data.provider.category.CategoryPreference;
import pelmerel.android.data.provider.category.CategoryPreferenceStore;

@DaggerGenerated
public final class ProvideCategoryFactory implements Factory<CategoryPreference> {
  private final Provider<CategoryPreferenceStore> storeProvider;

  public ProvideCategoryFactory(Provider<CategoryPreferenceStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CategoryPreference get() {
    return provideCategory(storeProvider.get());
  }

  public static ProvideCategoryFactory create(Provider<CategoryPreferenceStore> storeProvider) {
    return new ProvideCategoryFactory(storeProvider);
  }

  /**
   * Static, so a caller that already holds a store gets the same null-checked result without
   * building a factory. A null return from the module ends in NullPointerException.
   */
  public static CategoryPreference provideCategory(CategoryPreferenceStore store) {
    return Preconditions.checkNotNullFromProvides(DataProviderModule.INSTANCE.provideCategoryDataSource(store));
  }
}
