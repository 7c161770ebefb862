package pelmerel.android.view.edittext

/**
 * Configuration for edittext's icon
 */
enum class EditTextIconAction {
    /**
     * The when in bindIcon covers both values, so a new value needs a branch there.
     */
    TOGGLE_PASSWORD_VISIBILITY, CLEAR_EDIT_TEXT
}
