/*
 * The help list entries a user can pick, each handled in the fragment's controller callback.
 */
package pelmerel.android.feature.profilemenu.support

internal sealed class SupportAction {
    object OpenEmail : SupportAction()
    object OpenPhone : SupportAction()
    object OpenHelpCenter : SupportAction()
    object OpenChatbot : SupportAction()
    object OpenSupportForm : SupportAction()
}
