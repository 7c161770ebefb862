/*
 * Builds a checklist of an industry's job categories, each followed by a divider, and then one
 * description row. Clicks are reported as CategoriesEvent values on eventSubject; the controller
 * never changes state itself.
 */
package pelmerel.android.feature.profilemenu.jobcategories.categories

import com.airbnb.epoxy.TypedEpoxyController
import io.reactivex.subjects.PublishSubject
import pelmerel.android.feature.profilemenu.CategoriesItemModel
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.view.DividerItemBindingModel
import pelmerel.android.view.MenuDescriptionItemModel

internal class CategoriesController : TypedEpoxyController<CategoriesViewState>() {

    internal val eventSubject: PublishSubject<CategoriesEvent> = PublishSubject.create()

    override fun buildModels(state: CategoriesViewState) {
        // With no industry, no rows are built, not even the description. Once an industry is
        // present, its categories must be non-null or the !! throws.
        state.industry ?: return

        state.industry.categories!!.forEach { category ->
            CategoriesItemModel().apply {
                id("category-${category.id}")
                text(category.name)
                setCheckboxSelected(category.preferred)
                // Emits the opposite of the current preferred value, so true gives false. The
                // model keeps category.preferred until a new state is set and the rows are
                // rebuilt.
                setCheckboxClickListener { v ->
                    eventSubject.onNext(CategoriesEvent.ToggleCategory(category, !category.preferred))
                }
                setInfoClickListener { v ->
                    eventSubject.onNext(CategoriesEvent.CategoryInfoClicked(category))
                }
            }.also { add(it) }

            DividerItemBindingModel().apply {
                setKey("div-${category.id}")
            }.also { add(it) }
        }

        MenuDescriptionItemModel().apply {
            setKey("category-description")
            setTextRes(ProfileMenuStrings.job_categories_description)
        }.also { add(it) }
    }
}
