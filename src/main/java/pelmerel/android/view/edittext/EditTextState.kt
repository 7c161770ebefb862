/*
 * Lists three visual states for an edit text: focused, neutral and error.
 */
package pelmerel.android.view.edittext

enum class EditTextState {
    FOCUSED, NEUTRAL, ERROR
}
