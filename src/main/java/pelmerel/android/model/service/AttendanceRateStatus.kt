package pelmerel.android.model.service

/**
 * The attendance level of a talent: the server's attendanceStatus string (HIGH, LOW, UNAVAILABLE,
 * in any case), or one derived from the rate and its threshold.
 */
enum class AttendanceRateStatus {
    HIGH,
    LOW,
    UNAVAILABLE;

    companion object {
        fun fromValue(value: String): AttendanceRateStatus? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
