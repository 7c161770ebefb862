/*
 * Builds a real options view holder from its builder's own layout, binds a two-option menu twice,
 * then clicks the buttons it produced. The private Option and Menu classes supply only the index,
 * label and options the holder reads. Menu records every selection it receives, so the test sees
 * exactly what the holder sent.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import com.salesforce.android.chat.core.model.OptionList
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatMenuMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A menu option in the chat feed is sent once per button, and a rebind replaces the buttons. */
@RunWith(RobolectricTestRunner::class)
class ChatOptionsViewHolderTest {

    private class Option(private val index: Int, private val label: String) : OptionList.Option {
        override fun getIndex() = index
        override fun getLabel() = label
    }

    /**
     * Each label the holder selects is appended in click order, so a repeated send would show up
     * as a duplicate entry in sent.
     */
    private class Menu(private val options: Array<OptionList.Option>) : ChatMenuMessage {
        val sent = mutableListOf<String>()
        override fun getOptions() = options
        override fun selectOption(option: OptionList.Option) {
            sent += option.label
        }
    }

    private fun holder(): ChatOptionsViewHolder {
        val builder = ChatOptionsViewHolder.ChatOptionsViewHolderBuilder()
        val context = RuntimeEnvironment.getApplication()
        builder.setView(LayoutInflater.from(context).inflate(builder.layoutId, null))
        return builder.build()
    }

    /**
     * Each option sits in its own child container of the item view, and its button is that
     * container's first child; index counts options from zero.
     */
    private fun ChatOptionsViewHolder.button(index: Int): Button =
        ((itemView as ViewGroup).getChildAt(index) as ViewGroup).getChildAt(0) as Button

    @Test
    fun eachOptionIsSentOnceAndRebindReplacesTheButtons() {
        val holder = holder()
        val menu = Menu(arrayOf(Option(0, "Invoice"), Option(1, "Shift")))
        holder.bind(menu)
        // Binding the same menu a second time must leave two option rows, not four.
        holder.bind(menu)

        assertEquals(2, (holder.itemView as ViewGroup).childCount)
        assertEquals("Shift", holder.button(1).text.toString())
        // The first button is clicked twice but "Invoice" appears once in sent.
        holder.button(0).performClick()
        holder.button(0).performClick()
        holder.button(1).performClick()
        assertEquals(listOf("Invoice", "Shift"), menu.sent)
    }
}
