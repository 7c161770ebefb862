/*
 * Markwon plugin that adds the CommonMark autolink extension to the parser, so bare URLs become
 * link nodes. It also renders every soft line break as a forced new line, so single newlines in
 * the source stay visible.
 */
package pelmerel.android.lib.markdown

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import org.commonmark.ext.autolink.AutolinkExtension
import org.commonmark.node.SoftLineBreak
import org.commonmark.parser.Parser

class AutoLinkPlugin : AbstractMarkwonPlugin() {

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        builder.on(SoftLineBreak::class.java) { visitor, node -> visitNode(visitor, node) }
    }

    override fun configureParser(builder: Parser.Builder) {
        builder.extensions(listOf(AutolinkExtension.create()))
    }

    private fun visitNode(visitor: MarkwonVisitor, node: SoftLineBreak) {
        visitor.forceNewLine()
    }
}
