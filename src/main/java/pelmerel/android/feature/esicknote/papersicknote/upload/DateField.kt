/*
 * Two date picker fields, since and until, as PickerField constants.
 */
package pelmerel.android.feature.esicknote.papersicknote.upload

enum class DateField : PickerField {
    PICK_SINCE_DATE,
    PICK_UNTIL_DATE,
}
