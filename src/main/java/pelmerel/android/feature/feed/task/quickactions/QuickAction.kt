/*
 * Closed set of singleton task actions, so a `when` over QuickAction can be exhaustive without an
 * else branch.
 */
package pelmerel.android.feature.feed.task.quickactions

import pelmerel.android.feature.feed.task.common.TaskAction

internal sealed class QuickAction : TaskAction {

    object Accept : QuickAction()
    object Decline : QuickAction()
    object Report : QuickAction()
    object Cancel : QuickAction()
    object Share : QuickAction()
    object Hide : QuickAction()
    object Skip : QuickAction()
}
