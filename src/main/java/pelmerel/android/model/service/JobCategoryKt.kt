/*
 * Converts category key strings into JobCategory values.
 */
@file:JvmName("JobCategoryKt")

package pelmerel.android.model.service

fun String.toJobsCategory(): JobCategory {
    // Matches against each lowercased constant name, so "cashier_edeka" gives CASHIER_EDEKA but
    // "CASHIER" gives UNDEFINED.
    return JobCategory.values().firstOrNull { it.name.lowercase() == this } ?: JobCategory.UNDEFINED
}
