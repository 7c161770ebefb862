/*
 * Immutable goal-screen state; saveGoalSuccessfully mirrors whether goalInformationTask is
 * Success, and both start unsaved.
 */
package pelmerel.android.feature.profilemenu.menu.goals

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class GoalViewState(val goalInformationTask: Async<Any> = Uninitialized,
                         val saveGoalSuccessfully: Boolean = false,
                         val isTalentTypeStudent: Boolean = false): MavericksState
