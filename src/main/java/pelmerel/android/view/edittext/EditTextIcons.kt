/*
 * Wires an input field's trailing icon to one of two behaviours chosen by EditTextIconAction, and
 * stores the resulting click listener on the binding. With the clear variant, the icon shows only
 * while the field is focused and holds text, and clicking it empties the field. With the password
 * variant, each click flips the field between masked and plain text. Both variants replace the
 * edit text's focus listener and pass each focus change to the caller's callback before doing
 * their own work.
 */
package pelmerel.android.view.edittext

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.view.isVisible
import pelmerel.android.view.DrawableIds
import pelmerel.android.view.databinding.InputFieldBinding

/**
 * Configure given binding to show icons with a given action.
 */
fun InputFieldBinding.bindIcon(
    iconAction: EditTextIconAction,
    onFocusChangeListener: (View, Boolean) -> Unit = { _, _ -> }
) {
    // The when covers every enum value, so a new EditTextIconAction value needs a branch here.
    clickListener = when (iconAction) {
        EditTextIconAction.TOGGLE_PASSWORD_VISIBILITY -> bindPasswordToggle(
            binding = this,
            onFocusChangeListener = onFocusChangeListener
        )
        EditTextIconAction.CLEAR_EDIT_TEXT -> bindClearIcon(
            binding = this,
            onFocusChangeListener = onFocusChangeListener
        )
    }
}

private fun bindClearIcon(
    binding: InputFieldBinding,
    onFocusChangeListener: (View, Boolean) -> Unit
): View.OnClickListener {
    binding.editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit


        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Clearing the text through the icon also lands here, with empty text, which hides the
            // icon again.
            binding.icon.isVisible = text.isNullOrEmpty().not()
            // iconRes is filled in only while it is still 0, so a drawable set beforehand is kept.
            if (binding.icon.isVisible && binding.iconRes == 0) {
                binding.iconRes = DrawableIds.messageText
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    })
    binding.editText.setOnFocusChangeListener { view, hasFocus ->
        onFocusChangeListener(view, hasFocus)
        // Focus alone does not show the icon: a focused but empty field keeps it hidden.
        binding.icon.isVisible = hasFocus && binding.editText.text.isNullOrEmpty().not()
    }
    return View.OnClickListener { view ->
        binding.editText.text.clear()
    }
}

private fun bindPasswordToggle(
    binding: InputFieldBinding,
    onFocusChangeListener: (View, Boolean) -> Unit
): View.OnClickListener {
    binding.iconRes = DrawableIds.retryButton
    binding.editText.setOnFocusChangeListener { view, hasFocus ->
        onFocusChangeListener(view, hasFocus)
    }
    return View.OnClickListener { view ->
        val selectionStart = binding.editText.selectionStart
        val selectionEnd = binding.editText.selectionEnd
        // The current drawable is the toggle's state. DrawableIds.retryButton means masked and is
        // set at bind time, so the first click reveals the text.
        if (binding.iconRes == DrawableIds.retryButton) {
            binding.iconRes = DrawableIds.animationView
            binding.editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.iconRes = DrawableIds.retryButton
            binding.editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // The selection is read before the transformation swap and restored after it, so the
        // cursor stays where the user left it.
        binding.editText.setSelection(selectionStart, selectionEnd)
    }
}
