/*
 * Declares one call that starts a chat from pre-chat fields and a callback.
 */
package pelmerel.android.feature.profilemenu.chatbot

import com.salesforce.android.chat.ui.g
import com.salesforce.android.service.common.utilities.control.a

interface ChatLauncher {

    fun launch(data: Array<PreChatField>, action: (a<*>, g) -> Unit)
}
