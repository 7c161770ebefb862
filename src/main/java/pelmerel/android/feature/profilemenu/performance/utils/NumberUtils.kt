package pelmerel.android.feature.profilemenu.performance.utils

import kotlin.math.roundToLong

/**
 * Hours are shown with one decimal place: half-way values round up, e.g. 12.25 becomes 12.3.
 */
fun Double.roundToOneDecimal(): Double = (this * 10).roundToLong() / 10.0
