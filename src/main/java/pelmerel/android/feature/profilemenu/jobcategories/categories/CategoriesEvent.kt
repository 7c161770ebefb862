/*
 * Events from the category list: a preference toggle carrying the requested state, or a tap on a
 * category's info.
 */
package pelmerel.android.feature.profilemenu.jobcategories.categories

import pelmerel.android.model.service.PreferenceJobCategory

sealed class CategoriesEvent {
    data class ToggleCategory(val category: PreferenceJobCategory, val newPreferred: Boolean) : CategoriesEvent()
    data class CategoryInfoClicked(val category: PreferenceJobCategory) : CategoriesEvent()
}
