/*
 * Describes one quick-action card: its id, icon and title resources, badge count, click action and
 * to-do type.
 */
package pelmerel.android.feature.feed.task.quickactions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pelmerel.android.data.source.enums.TalentTodoType
import pelmerel.android.feature.feed.task.common.TaskAction

data class ActionItemViewState (
    val id: String,
    @DrawableRes
    val icon: Int,
    @StringRes
    val titleRes: Int,
    val badgeCount: Int,
    val action: TaskAction,
    val actionType: TalentTodoType
)
