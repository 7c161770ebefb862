package pelmerel.android.data.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.model.service.CategoryList;

/**
 * Builds its value through PreferenceModule.provideCategoryListConverter from the Moshi
 * dependency. It is called anew on every get().
 */
@DaggerGenerated
public final class CategoryListAdapterFactory implements Factory<com.f2prateek.rx.preferences2.e.a<CategoryList>> {
  private final Provider<com.squareup.moshi.s> moshiProvider;

  public CategoryListAdapterFactory(Provider<com.squareup.moshi.s> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public com.f2prateek.rx.preferences2.e.a<CategoryList> get() {
    return provideCategoryListAdapter(moshiProvider.get());
  }

  public static com.f2prateek.rx.preferences2.e.a<CategoryList> provideCategoryListAdapter(
      com.squareup.moshi.s moshi) {
    // A null converter throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideCategoryListConverter(moshi));
  }
}
