package pelmerel.android.view.custom.progressbutton

import android.graphics.Color
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * How the progress in a button looks: its colour and kind (the stroke style of the spinner).
 */
class ProgressParams {
    var progressColor: Int = Color.WHITE
    var progressType: Int = CircularProgressDrawable.DEFAULT
}

/**
 * Replaces the button's text with a spinning indicator; hideProgress puts the text back.
 */
fun TextView.showProgress(params: ProgressParams.() -> Unit) {
    val progressParams = ProgressParams().apply(params)
    if (getTag(TEXT_KEY) == null) setTag(TEXT_KEY, text)
    val spinner = CircularProgressDrawable(context).apply {
        setStyle(if (progressParams.progressType == CircularProgressDrawable.LARGE) CircularProgressDrawable.LARGE else CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(progressParams.progressColor)
        val size = (centerRadius + strokeWidth).toInt() * 2
        setBounds(0, 0, size, size)
        callback = this@showProgress
        start()
    }
    text = null
    setCompoundDrawables(null, null, spinner, null)
}

fun TextView.hideProgress() {
    val savedText = getTag(TEXT_KEY) as CharSequence? ?: return
    (compoundDrawables[2] as? CircularProgressDrawable)?.stop()
    setCompoundDrawables(null, null, null, null)
    text = savedText
    setTag(TEXT_KEY, null)
}

private val TEXT_KEY = "progress_button_text".hashCode()
