/*
 * Screen decision from the mapped status; NONE until mapping succeeds.
 */
package pelmerel.android.feature.registration.inactive

enum class InactiveStatus {
    NONE,
    IN_ACTIVE,
    NOT_IN_ACTIVE
}
