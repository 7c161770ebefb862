/*
 * Selects which DialogOption ModalActionDialog shows; each value maps to one option.
 */
package pelmerel.android.feature.commons.dialogs

enum class ModalActionDialogType { ATTRIBUTE_SLIDER, ATTRIBUTE_SINGLE_CHOISE }
