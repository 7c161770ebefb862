/*
 * Adds a bonus check to MonthlyEarnings, visible to Java callers as MonthlyEarningsKt.
 */
@file:JvmName("MonthlyEarningsKt")

package pelmerel.android.model.service

/**
 * Only a strictly positive bonus counts.
 */
fun MonthlyEarnings.hasBonus() = bonus > 0.0
