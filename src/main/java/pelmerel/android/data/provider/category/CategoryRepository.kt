package pelmerel.android.data.provider.category

import io.reactivex.Completable
import pelmerel.android.model.service.CategoryList

/** The job categories the app knows, and the display name of each category key. */
interface CategoryRepository {
    fun getCategoryName(categoryKey: String?): String?

    fun saveCategories(categoryList: CategoryList): Completable
}
