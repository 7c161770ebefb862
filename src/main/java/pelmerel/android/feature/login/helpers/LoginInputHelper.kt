package pelmerel.android.feature.login.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import pelmerel.android.feature.login.R

/**
 * Hands each text change of a login field to the view model and marks the field as wrong when it
 * loses focus with input that its validator refuses.
 */
object LoginInputHelper {

    fun bindInput(
        editText: EditText,
        onTextChange: (String) -> Unit,
        getValidator: () -> Boolean,
    ) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onTextChange(s?.toString().orEmpty())
                if (getValidator()) editText.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !getValidator()) {
                editText.error = editText.context.getString(R.string.login_input_invalid)
            }
        }
    }
}
