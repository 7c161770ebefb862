/*
 * Adds isActive and isCompleted properties, each an equality check against one constant.
 */
@file:JvmName("OnboardingOverviewStepsStateKt")

package pelmerel.android.model.enums

val OnboardingOverviewStepsState.isActive get() = this == OnboardingOverviewStepsState.ACTIVE

val OnboardingOverviewStepsState.isCompleted get() = this == OnboardingOverviewStepsState.COMPLETED
