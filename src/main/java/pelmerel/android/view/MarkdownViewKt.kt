package pelmerel.android.view

import android.widget.TextView
import pelmerel.android.lib.markdown.MarkdownRenderer

/**
 * Every TextView renders through the one shared MarkdownRenderer.
 */
fun TextView.setMarkdown(string: String) = MarkdownRenderer.render(this, string)
