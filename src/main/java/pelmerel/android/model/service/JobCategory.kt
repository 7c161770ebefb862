/*
 * Names the known job categories, with UNDEFINED as the fallback for unmatched keys.
 */
package pelmerel.android.model.service

enum class JobCategory {
    KITCHEN_HELP,
    CASHIER,
    CASHIER_EDEKA,
    DISH_CLEANER,
    BREAKFAST_SERVICE_PERSON,
    SERVICE_RUNNER,
    CHIEF_AT_GRILL,
    UNDEFINED
}
