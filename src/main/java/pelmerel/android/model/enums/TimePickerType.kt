/*
 * Two plain constants that choose between clock and spinner time picker styles.
 */
package pelmerel.android.model.enums

enum class TimePickerType {
    CLOCK, SPINNER
}
