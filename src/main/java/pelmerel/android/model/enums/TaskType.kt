/*
 * Task kinds, each pairing text identical to its constant name with a distinct viewType numbered 0
 * through 8.
 */
package pelmerel.android.model.enums

enum class TaskType(val text: String, val viewType: Int) {
    UNKNOWN("UNKNOWN", 0),
    LOADING("LOADING", 1),
    BOOKING("BOOKING", 2),
    REMINDER("REMINDER", 3),
    CHECKIN("CHECKIN", 4),
    CHECKOUT("CHECKOUT", 5),
    RATING("RATING", 6),
    REJECTION("REJECTION", 7),
    PENDING_APPLICATION("PENDING_APPLICATION", 8);
}
