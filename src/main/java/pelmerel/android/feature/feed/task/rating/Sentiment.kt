/*
 * Three-way mood of a rating, ordered from negative to positive.
 */
package pelmerel.android.feature.feed.task.rating

enum class Sentiment {

    NEGATIVE, NEUTRAL, POSITIVE
}
