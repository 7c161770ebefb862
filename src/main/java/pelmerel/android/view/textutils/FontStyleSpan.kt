/*
 * Replaces the paint's typeface with one fixed Typeface for both drawing and measuring, sending
 * both through one shared routine so measured widths match the drawn text.
 */
package pelmerel.android.view.textutils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class FontStyleSpan(family: String?, private val newType: Typeface) :
    TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyStyle(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyStyle(paint, newType)
    }

    companion object {

        // Fakes bold/italic that the old typeface had but the new one lacks
        private fun applyStyle(paint: Paint, tf: Typeface) {
            val old = paint.typeface
            val oldStyle = old?.style ?: 0
            // These are the style bits the old typeface had but the new one lacks: old BOLD|ITALIC
            // (3) and new ITALIC (2) give 3 and ~2 = 1, so only bold is faked.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
