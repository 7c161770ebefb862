/*
 * Creates the CategoryList preference converter from a Moshi instance through the module's
 * provideCategoryListConverter. The converter type matches what CategoryListPreferenceFactory
 * takes, and each get() asks the Moshi provider again.
 */
package pelmerel.android.data.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.model.service.CategoryList;

@DaggerGenerated
public final class CategoryListAdapterFactory implements Factory<com.f2prateek.rx.preferences2.Preference.Converter<CategoryList>> {
  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  public CategoryListAdapterFactory(Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public com.f2prateek.rx.preferences2.Preference.Converter<CategoryList> get() {
    return provideCategoryListAdapter(moshiProvider.get());
  }

  public static com.f2prateek.rx.preferences2.Preference.Converter<CategoryList> provideCategoryListAdapter(
      com.squareup.moshi.Moshi moshi) {
    // A null converter from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideCategoryListConverter(moshi));
  }
}
