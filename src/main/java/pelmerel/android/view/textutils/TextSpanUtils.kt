/*
 * Builds styled text and applies fonts to Android text views. makeClickableText attaches a
 * link-colored clickable span that opens a URL with ACTION_VIEW. The font setters share
 * loadTypeface, which returns null when the font resource is missing, so the view keeps its
 * current typeface. underlineText underlines a whole string.
 */
package pelmerel.android.view.textutils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.chip.Chip
import timber.log.Timber
import pelmerel.android.view.ColorIds

fun makeClickableText(
    context: Context,
    text: String,
    clickableText: String = "",
    url: String,
    inclusiveString: Boolean = false,
    endClickable: Int = 0,
    startClickable: Int = 0
): SpannableStringBuilder {
    val start: Int
    var end = endClickable
    // When inclusiveString is false, clickableText is appended and only it is clickable, and both
    // index arguments are ignored. For example, "Read " plus "terms" has length 10, so start is
    // 10-5=5 and end is 10. Otherwise startClickable..endClickable within text is used and
    // clickableText is ignored.
    val spanBuilder: SpannableStringBuilder = if (!inclusiveString) {
        SpannableStringBuilder(text + clickableText).let {
            start = it.length - clickableText.length
            end = it.length
            it
        }
    } else {
        start = startClickable
        SpannableStringBuilder(text)
    }
    spanBuilder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            ContextCompat.startActivity(widget.context, intent, null)
        }

        // Uses the ColorIds.link color and turns off the underline that ClickableSpan draws by
        // default.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, ColorIds.link)
            ds.isUnderlineText = false
        }
    }, start, end, 0)
    return spanBuilder
}

fun TextView.setTextWithDrawable(
    @DrawableRes startDrawableRes: Int,
    text: String,
    drawable: Drawable?
) {
    this.text = text
    // A null drawable keeps the existing background.
    if (drawable != null) {
        this.background = drawable
    }
    // Only the start side gets a drawable, and 0 clears the other three sides.
    setCompoundDrawablesWithIntrinsicBounds(startDrawableRes, 0, 0, 0)
}

fun TextView.setViewFont(@FontRes font: Int) {
    loadTypeface(context, font)?.let {
        typeface = it
    }
}

fun Chip.setChipFont(@FontRes font: Int) {
    loadTypeface(context, font)?.let {
        typeface = it
    }
}

fun loadTypeface(context: Context, @FontRes font: Int): Typeface? {
    return try {
        return ResourcesCompat.getFont(context, font)
    } catch (e: Resources.NotFoundException) {
        // A missing font is logged at debug level and yields null, not a crash.
        Timber.d(e)
        null
    }
}

fun underlineText(text: String): SpannableString {
    val content = SpannableString(text)
    content.setSpan(UnderlineSpan(), 0, text.length, 0)
    return content
}
