/*
 * Six plain constants; beyond JobState's three it adds REJECTED, UNKNOWN and CANCELLED.
 */
package pelmerel.android.model.enums

enum class EmployeeJobState {
    PENDING, UPCOMING, DONE, REJECTED, UNKNOWN, CANCELLED
}
