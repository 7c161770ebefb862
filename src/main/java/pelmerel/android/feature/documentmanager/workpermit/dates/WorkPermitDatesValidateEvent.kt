/*
 * Outcome of a dates check; NONE means no outcome is set, as after reset.
 */
package pelmerel.android.feature.documentmanager.workpermit.dates

enum class WorkPermitDatesValidateEvent {
    NONE, VALID, INVALID
}
