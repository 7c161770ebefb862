/*
 * Turns a list of PreChatField values into a chat configuration and starts the chat with it, the
 * application context and the caller's callback. launch calls buildChatConfiguration, which wraps
 * the user data from buildChatUserData. That user data takes every field twice: once converted
 * directly by toChatEntityField, and once inside the entity built by buildChatEntity, where
 * buildChatFields keys each field by its apiName.
 */
package pelmerel.android.feature.profilemenu.chatbot

import android.content.Context
import com.salesforce.android.chat.core.e
import com.salesforce.android.chat.core.model.l
import com.salesforce.android.chat.ui.f
import com.salesforce.android.chat.ui.g
import com.salesforce.android.chat.ui.h
import com.salesforce.android.service.common.utilities.control.a
import dagger.hilt.android.qualifiers.ApplicationContext

internal class SalesforceChatLauncher(@ApplicationContext private val applicationContext: Context): ChatLauncher {

    override fun launch(data: Array<PreChatField>, action: (a<*>, g) -> Unit) {
        val configuration = buildChatConfiguration(data.asList())

        f.a(configuration).b(applicationContext).m(action)
    }

    private fun buildChatConfiguration(data: List<PreChatField>): h {
        val chatUserData = buildChatUserData(data)

        return h.b()
            .s(chatUserData)
            .t(false)
            .r()
    }

    private fun buildChatUserData(data: List<PreChatField>): e =
        e.b(
            "YOUR_ORG_ID",
            "YOUR_BUTTON_ID",
            "YOUR_DEPLOYMENT_ID",
            "d.la3-c1-cdg.salesforceliveagent.com"
        )
            .c(data.map { it.toChatEntityField() })
            .b(buildChatEntity(data))
            .a()

    private fun buildChatEntity(data: List<PreChatField>): com.salesforce.android.chat.core.model.e {
        val fields = buildChatFields(data)
        // The string "Case" is passed both here and to the final h call that finishes the entity.
        val builder = com.salesforce.android.chat.core.model.e.a()
            .j(true)
            .i("Case")
        // Fields are added to the one builder in the order of the input list.
        fields.forEach { builder.g(it) }
        return builder.h("Case")
    }

    private fun buildChatFields(data: List<PreChatField>): List<com.salesforce.android.chat.core.model.f> =
        data.map {
            com.salesforce.android.chat.core.model.f.a()
                .h(true)
                .i(true)
                .g(true)
                .f(it.apiName, it.toChatEntityField())
        }

    /**
     * Uses label and value only; apiName is applied separately in buildChatFields.
     */
    private fun PreChatField.toChatEntityField(): l =
        l(label, value, true)
}
