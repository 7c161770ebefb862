/*
 * Models screen content as data, error or empty; the objects use Nothing to fit any type.
 */
package pelmerel.android.feature.onboarding.overview

sealed class OverviewContent<out T> {

    data class Data<T>(val data: T) : OverviewContent<T>()

    object ErrorContent : OverviewContent<Nothing>()

    object EmptyContent : OverviewContent<Nothing>()
}
