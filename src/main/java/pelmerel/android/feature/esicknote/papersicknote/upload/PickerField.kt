package pelmerel.android.feature.esicknote.papersicknote.upload

/**
 * A sealed interface to represent the concept of a unique picker field
 */
sealed interface PickerField
