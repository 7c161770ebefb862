/*
 * Renders Markdown into a TextView with autolinking, Linkify and a link-aware movement method for
 * taps. A new Markwon instance is built on every render call from the TextView's own context. Null
 * text is rendered as an empty string, which clears the view.
 */
package pelmerel.android.lib.markdown

import android.content.Context
import android.widget.TextView
import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import me.saket.bettermovementmethod.BetterLinkMovementMethod

object MarkdownRenderer {

    private fun createMarkwon(context: Context): Markwon {
        return Markwon.builder(context)
            .usePlugin(AutoLinkPlugin())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(BetterLinkMovementMethod.getInstance()))
            .build()
    }

    fun render(textView: TextView, text: String?) {
        val context = textView.context
        val markwon = createMarkwon(context)
        markwon.setMarkdown(textView, text ?: "")
    }
}
