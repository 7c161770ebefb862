/*
 * Maps job categories to the title and description string resources shown for a locked job. The
 * cashier controller searches these entries for the one whose jobCategory equals the offer's
 * category and reads its descriptionRes. It does that only on the CASHIER_EDEKA branch, so in the
 * shown code only that entry's description is displayed.
 */
package pelmerel.android.feature.detail.locked_job

import pelmerel.android.feature.detail.DetailResourceIds2
import pelmerel.android.model.service.JobCategory

/**
 * Each constant pairs one JobCategory with two resource ids. If two constants shared a category,
 * the controller's find would return the first one in declaration order.
 */
enum class LockedJobCategoryData(
    val jobCategory: JobCategory,
    val titleRes: Int,
    val descriptionRes: Int,
) {
    KITCHEN_HELPER_DATA(
        jobCategory = JobCategory.KITCHEN_HELP,
        titleRes = DetailResourceIds2.kitchenHelperTitle,
        descriptionRes = DetailResourceIds2.kitchenHelperDescription,
    ),
    DISH_CLEANER_DATA(
        jobCategory = JobCategory.DISH_CLEANER,
        titleRes = DetailResourceIds2.dishCleanerTitle,
        descriptionRes = DetailResourceIds2.dishCleanerDescription,
    ),
    BREAKFAST_SERVICE_DATA(
        jobCategory = JobCategory.BREAKFAST_SERVICE_PERSON,
        titleRes = DetailResourceIds2.breakfastServiceTitle,
        descriptionRes = DetailResourceIds2.breakfastServiceDescription,
    ),
    CASHIER_EDEKA(
        jobCategory = JobCategory.CASHIER_EDEKA,
        titleRes = DetailResourceIds2.cashierEdekaTitle,
        descriptionRes = DetailResourceIds2.cashierEdekaDescription,
    ),
    CASHIER(
        jobCategory = JobCategory.CASHIER,
        titleRes = DetailResourceIds2.cashierTitle,
        descriptionRes = DetailResourceIds2.cashierDescription,
    ),
    SERVICE_RUNNER(
        jobCategory = JobCategory.SERVICE_RUNNER,
        titleRes = DetailResourceIds2.serviceRunnerTitle,
        descriptionRes = DetailResourceIds2.serviceRunnerDescription,
    ),
    CHIEF_AT_GRILL(
        jobCategory = JobCategory.CHIEF_AT_GRILL,
        titleRes = DetailResourceIds2.chiefAtGrillTitle,
        descriptionRes = DetailResourceIds2.chiefAtGrillDescription,
    )
}
