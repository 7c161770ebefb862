/*
 * Turns a map of to-do types to counts into quick-action cards, one card per entry, choosing each
 * card's icon, title and click action by its type. The count becomes the badge, and the enum name
 * becomes the id.
 */
package pelmerel.android.feature.feed.task.quickactions

import pelmerel.android.data.source.enums.TalentTodoType
import pelmerel.android.feature.feed.R

/**
 * The result follows the HashMap's iteration order, which need not match enum or insertion order;
 * an empty map gives an empty list.
 */
fun HashMap<TalentTodoType, Int>.toActionItems(): List<ActionItemViewState> = ArrayList<ActionItemViewState>().apply {
    entries.forEach {
        // Every TalentTodoType has a branch, so each entry yields exactly one card and none are
        // dropped.
        when (it.key) {
            // Example: TO_DO with count 4 gives id "TO_DO", badge 4 and click action
            // QuickAction.Accept.
            TalentTodoType.TO_DO -> {
                add(
                    ActionItemViewState(
                        id = it.key.name,
                        icon =  R.drawable.ic_quick_action_to_do,
                        titleRes = R.string.quick_action_to_do,
                        badgeCount = it.value,
                        action = QuickAction.Accept,
                        actionType = it.key
                    )
                )
            }
            // Document cards emit QuickAction.Decline when clicked.
            TalentTodoType.UNVERIFIED_DOCUMENTS -> {
                add(
                    ActionItemViewState(
                        id = it.key.name,
                        icon = R.drawable.ic_quick_action_documents,
                        titleRes = R.string.quick_action_documents,
                        badgeCount = it.value,
                        action = QuickAction.Decline,
                        actionType = it.key
                    )
                )
            }
            // Push activation cards emit QuickAction.Report when clicked.
            TalentTodoType.PUSH_ACTIVATION -> {
                add(
                    ActionItemViewState(
                        id = it.key.name,
                        icon = R.drawable.ic_quick_action_push_activation,
                        titleRes = R.string.quick_action_push_activation,
                        badgeCount = it.value,
                        action = QuickAction.Report,
                        actionType = it.key
                    )
                )
            }
            // Digital signature cards emit QuickAction.Cancel when clicked.
            TalentTodoType.DIGITAL_SIGNATURE -> {
                add(
                    ActionItemViewState(
                        id = it.key.name,
                        icon = R.drawable.ic_quick_action_digital_signature,
                        titleRes = R.string.quick_action_digital_signature,
                        badgeCount = it.value,
                        action = QuickAction.Cancel,
                        actionType = it.key
                    )
                )
            }
            // Example: PAYROLL with count 0 still yields a card; the badge is hidden at bind time
            // because the count is not above zero, and clicks emit QuickAction.Share.
            TalentTodoType.PAYROLL -> {
                add(
                    ActionItemViewState(
                        id = it.key.name,
                        icon = R.drawable.ic_quick_action_payroll,
                        titleRes = R.string.quick_action_payroll,
                        badgeCount = it.value,
                        action = QuickAction.Share,
                        actionType = it.key
                    )
                )
            }
            // Health certificate cards emit QuickAction.Hide when clicked.
            TalentTodoType.UPDATE_HEALTH_CERTIFICATE -> {
                add(
                    ActionItemViewState(
                        id = it.key.name,
                        icon = R.drawable.ic_quick_action_health_certificate,
                        titleRes = R.string.quick_action_health_certificate,
                        badgeCount = it.value,
                        action = QuickAction.Hide,
                        actionType = it.key,
                    ),
                )

            }
            // Renewal cards emit QuickAction.Skip when clicked.
            TalentTodoType.GA_RENEWAL_FLOW -> {
                add(
                    ActionItemViewState(
                        id = it.key.name,
                        icon = R.drawable.ic_quick_action_ga_renewal,
                        titleRes = R.string.quick_action_ga_renewal,
                        badgeCount = it.value,
                        action = QuickAction.Skip,
                        actionType = it.key
                    )
                )
            }
        }
    }
}
