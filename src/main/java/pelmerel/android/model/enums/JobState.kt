/*
 * Three plain job states, all of which also appear in EmployeeJobState.
 */
package pelmerel.android.model.enums

enum class JobState {
    PENDING, UPCOMING, DONE
}
