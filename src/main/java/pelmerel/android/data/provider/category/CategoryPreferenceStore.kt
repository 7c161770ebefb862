/*
 * Reads and writes the whole category list as a single rx preference value.
 */
package pelmerel.android.data.provider.category

import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Completable
import javax.inject.Inject
import pelmerel.android.model.service.CategoryList

/** Keeps the category list in the category preference. */
class CategoryPreferenceStore @Inject constructor(
    private val categoryListPreference: Preference<CategoryList>
) : CategoryPreference {

    /**
     * Does a linear scan for the first category whose key equals categoryKey; when nothing
     * matches, the result is null.
     */
    override fun getCategoryName(categoryKey: String?): String? =
        categoryListPreference.get().categories.firstOrNull { it.key == categoryKey }?.name

    /**
     * Deferred: the preference is written only when the Completable is subscribed.
     */
    override fun saveCategories(categoryList: CategoryList): Completable =
        Completable.fromAction { categoryListPreference.set(categoryList) }
}
