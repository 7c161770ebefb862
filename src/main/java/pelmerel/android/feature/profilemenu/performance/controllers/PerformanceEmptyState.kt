/*
 * Holds resolved texts, an image resource and two visibility flags for a performance empty-state
 * screen.
 */
package pelmerel.android.feature.profilemenu.performance.controllers

import androidx.annotation.DrawableRes

class PerformanceEmptyState(
    val titleRes: String,
    val descriptionRes: String,
    @DrawableRes val imageRes: Int,
    val workingDaysText: String,
    val hideGoToJobFeedButton: Boolean,
    val showHelpView: Boolean
)
