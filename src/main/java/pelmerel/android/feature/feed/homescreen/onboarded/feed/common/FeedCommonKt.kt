/*
 * Maps an offer's job category to the Android string resource for its label, with 0 for any
 * category not listed.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.common

import pelmerel.android.feature.feed.R
import pelmerel.android.model.service.JobCategory
import pelmerel.android.model.service.Offer

/**
 * 0 is never a valid resource id, so a caller must treat it as "no label" rather than resolve it.
 */
public fun Offer.categoryLabelRes(): Int = when (jobCategory) {
    JobCategory.KITCHEN_HELP -> R.string.job_category_kitchen_help
    JobCategory.CASHIER -> R.string.job_category_cashier
    JobCategory.DISH_CLEANER -> R.string.job_category_dish_cleaner
    JobCategory.BREAKFAST_SERVICE_PERSON -> R.string.job_category_breakfast_service_person
    JobCategory.CASHIER_EDEKA -> R.string.job_category_retail_cashier
    JobCategory.SERVICE_RUNNER -> R.string.job_category_service_runner
    JobCategory.CHIEF_AT_GRILL -> R.string.job_category_chief_at_grill
    else -> 0
}
