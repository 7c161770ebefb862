/*
 * Pre-chat fields, each made of an API name, a label and a value. Only Email takes its value from
 * the caller; the other three are fixed.
 */
package pelmerel.android.feature.profilemenu.chatbot

sealed class PreChatField(val apiName: String, val label: String, val value: String) {

    data class Email(private val email: String): PreChatField("Email_Adress__c", "Email Adress", email)

    object Subject: PreChatField("Subject", "Subject", "Chat Session")
    object Origin: PreChatField("Origin", "Origin", "Chat")
    object Status: PreChatField("Status", " Status", "New")
}
