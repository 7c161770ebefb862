/*
 * Defines the closed set of actions the training feed reports through its controller's callback:
 * opening or declining a training, tapping the empty state, loading more, and a card becoming
 * visible.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.training

import pelmerel.android.feature.feed.homescreen.onboarded.UIOffer
import pelmerel.android.model.service.JobType

sealed class TrainingEvent {
    data class TrainingClicked(val jobId: String, val jobType: JobType?) : TrainingEvent()

    data class TrainingDeclineClicked(val jobId: String, val jobType: JobType?) : TrainingEvent()
    object EmptyStateClicked : TrainingEvent()
    object LoadMoreClicked : TrainingEvent()

    /**
     * Carries the whole UIOffer rather than just the id and type.
     */
    data class TrainingVisible(val uiOffer: UIOffer) : TrainingEvent()
}
