/*
 * Screen-view events for one job card in a feed, with one subtype per job kind. Each subtype
 * passes a FeedScreen tag as the screen name and a SectionType value as the job type.
 * JobFeedScreen then adds section_name job_feed and the job_type and job_uuid entries. The card's
 * feed position and offer count are kept as properties on the event object and are not put in the
 * parameter map built here.
 */
package pelmerel.android.analytics.segment.sections

import pelmerel.android.analytics.segment.events.FeedScreen

/**
 * No subtype passes similarJobUUIDs or parameters, so the first stays null and the map holds only
 * the base keys plus job_type and job_uuid.
 */
sealed class JobCard(
    screenName: String,
    jobType: String? = null,
    jobUUID: String? = null,
    parameters: Map<String, String> = emptyMap(),
    val positionInFeed: Int? = null,
    val offersTotal: Int = 0,
) : JobFeedScreen(
    screenName = screenName,
    jobType = jobType,
    jobUUID = jobUUID,
    parameters = parameters
) {

    /**
     * Example: LongTermCard("abc", 3, 10) sends job_type long_term and job_uuid abc, and keeps
     * positionInFeed 3 and offersTotal 10 on the object.
     */
    data class LongTermCard(
        private val jobUUIDParameter: String,
        private val positionInFeedParameter: Int?,
        private val offersTotalParameter: Int,
    ) : JobCard(
        FeedScreen.SCREEN_LONG_TERM_FEED.tag,
        SectionType.LONG_TERM.value,
        jobUUIDParameter,
        positionInFeed = positionInFeedParameter,
        offersTotal = offersTotalParameter
    )

    data class ShortTermJobCard(
        private val jobUUIDParameter: String,
        private val positionInFeedParameter: Int?,
        private val offersTotalParameter: Int,
    ) : JobCard(
        FeedScreen.SCREEN_SHORT_TERM_FEED.tag,
        SectionType.SHORT_TERM.value,
        jobUUIDParameter,
        positionInFeed = positionInFeedParameter,
        offersTotal = offersTotalParameter
    )

    data class TrainingCard(
        private val jobUUIDParameter: String,
        private val positionInFeedParameter: Int?,
        private val offersTotalParameter: Int,
    ) : JobCard(
        FeedScreen.SCREEN_TRAINING_FEED.tag,
        SectionType.TRAINING.value,
        jobUUIDParameter,
        positionInFeed = positionInFeedParameter,
        offersTotal = offersTotalParameter
    )

    data class PoolCard(
        private val jobUUIDParameter: String,
        private val positionInFeedParameter: Int?,
        private val offersTotalParameter: Int,
    ) : JobCard(
        FeedScreen.SCREEN_POOL_FEED.tag,
        SectionType.POOL_JOB.value,
        jobUUIDParameter,
        positionInFeed = positionInFeedParameter,
        offersTotal = offersTotalParameter
    )

}
