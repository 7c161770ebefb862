/*
 * Employee status constants with predicates that group them; NONE satisfies none of the three
 * checks.
 */
package pelmerel.android.model.enums

enum class EmployeeStatusType {
    NONE, ONBOARDING, REJECTED, ACTIVATED, DEACTIVATED, BLOCKED;

    fun isOnboarded(): Boolean {
        return this == ACTIVATED
    }
    fun isInactive(): Boolean {
        return this == REJECTED || this == DEACTIVATED || this == BLOCKED
    }

    /**
     * Broader than isOnboarded, because ONBOARDING also counts as active.
     */
    fun isActive(): Boolean {
        return isOnboarded() || this == ONBOARDING
    }
}
