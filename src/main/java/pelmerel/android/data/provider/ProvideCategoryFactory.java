package pelmerel.android.data.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.provider.category.CategoryPreference;
import pelmerel.android.data.provider.category.CategoryPreferenceStore;

@DaggerGenerated
public final class ProvideCategoryFactory implements Factory<CategoryPreference> {
  /**
   * Passes the store to DataProviderModule and returns it as a CategoryPreference; a null result
   * throws NullPointerException.
   */
  public static CategoryPreference provideCategory(CategoryPreferenceStore store) {
    return Preconditions.checkNotNullFromProvides(DataProviderModule.INSTANCE.provideCategoryDataSource(store));
  }
}
