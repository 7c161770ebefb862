/*
 * Shows text limited to its maximum lines and, when the last line is ellipsized, replaces the cut
 * tail with an ellipsis and a bold, clickable label that calls the listener set through
 * setOnMoreClickListener. The check runs in a posted callback after construction and after each
 * text change, so the layout and line count exist. Replacing the text triggers another check,
 * which stops because the label is already present.
 */
package pelmerel.android.view.custom

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import pelmerel.android.view.R

class ZJShowMoreTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val ellipsis = "…"
    private val showMoreText: String = context.getString(R.string.textview_show_more)
    private var onMoreClickListener: (() -> Unit)? = null
    // Starts as the default text colour and is then replaced by the styled textColor attribute;
    // the span paints the label in it without an underline.
    private var textColor: Int = textColors.defaultColor
    private val clickableSpan: ClickableSpan

    init {
        val type = context.obtainStyledAttributes(attrs, R.styleable.ZJShowMoreTextView, defStyleAttr, 0)
        textColor = type.getColor(R.styleable.ZJShowMoreTextView_textColor, textColors.defaultColor)
        type.recycle()

        post {
            appendShowMore()
        }

        clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                onMoreClickListener?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = textColor
                ds.isUnderlineText = false
            }
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        post {
            appendShowMore()
        }
    }

    fun setOnMoreClickListener(clickListener: (() -> Unit)) {
        this.onMoreClickListener = clickListener
    }

    private fun appendShowMore() {
        if (lineCount >= maxLines) {
            // Skipping text that already holds the label keeps the setText below from appending it
            // again in an endless chain.
            if (text.contains(showMoreText).not()) {
                // Acts only when the layout reports ellipsized characters on the last allowed
                // line.
                if (layout.getEllipsisCount(maxLines - 1) > 0) {
                    val labelAmalgamation = "$ellipsis $showMoreText"
                    // Replace the ellipsized tail of the text with the label
                    val lengthAfterCut: Int = labelAmalgamation.length + layout.getEllipsisCount(maxLines - 1) + 2
                    // For a 9-character label, the amalgamation is 11 characters; with 4
                    // ellipsized characters, 17 characters are cut from the end and those 11 are
                    // appended.
                    val newPlainText = "${text.subSequence(0, text.length - lengthAfterCut)}$labelAmalgamation"
                    val spannable = SpannableString(newPlainText)
                    val postfixIndex = newPlainText.indexOf(showMoreText)

                    //Bold span
                    spannable.setSpan(StyleSpan(Typeface.BOLD), postfixIndex, postfixIndex + showMoreText.length, SPAN_EXCLUSIVE_EXCLUSIVE)

                    //Clickable span
                    spannable.setSpan(clickableSpan, postfixIndex, postfixIndex + showMoreText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Taps on the label are handled by this touch listener, which is bound to this
                    // spannable, rather than by a movement method.
                    setOnTouchListener(ClickableSpanTouchListener(spannable))
                    setText(spannable)
                    isClickable = true
                }
            }
        }
    }
}
