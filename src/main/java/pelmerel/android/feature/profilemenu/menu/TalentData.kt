/*
 * Carries the talent fields the profile menu shows, and Factory.fromStatus builds it from a
 * possibly null Status. Missing names, uuid and avatar become empty strings, the pending document
 * count becomes zero, and attendance stays null. Flags that fromStatus does not pass, such as
 * isOnboardedAndActive or showNewUIForProfileScreen, keep their false defaults, so a Status-built
 * instance alone never makes ProfileMenuViewState.isReady true.
 */
package pelmerel.android.feature.profilemenu.menu

import pelmerel.android.model.service.Attendance
import pelmerel.android.model.service.LoyaltySurveyData
import pelmerel.android.model.service.LoyaltyTalentGoals
import pelmerel.android.model.service.Status
import pelmerel.android.model.service.TalentType
import pelmerel.android.model.service.getEmailValue

data class TalentData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val userUuid: String,
    val avatar: String,
    val isOnboardedAndActive: Boolean = false,
    val showDigitalSignature: Boolean = false,
    val unReadNewsCount: Int = 0,
    val pendingDocumentsCount: Int = 0,
    val hasTodoItem: Boolean = false,
    val performanceViewEnabled: Boolean = false,
    val canShowAchievementsSection: Boolean = false,
    val showSurveyItem: Boolean = false,
    val canShowAchievementsRedDot: Boolean = false,
    val showNewUIForProfileScreen: Boolean = false,
    val talentGoal: LoyaltyTalentGoals? = null,
    val surveyInfo: LoyaltySurveyData? = null,
    val attendance: Attendance? = null,
    val isEUSidejobber: Boolean = false,
) {
    companion object Factory {

        /**
         * Each field read uses a safe call, so a null status still returns an instance rather than
         * throwing.
         */
        fun fromStatus(status: Status?): TalentData {

            // isEUSidejobber tests requiresWorkingPermit with != true, so a null value counts as
            // needing no permit: a SIDE_JOBBER whose requiresWorkingPermit is null gives true, and
            // one with true gives false.
            return TalentData(
                firstName = status?.firstName.orEmpty(),
                lastName = status?.lastName.orEmpty(),
                email = status?.contactInfo.getEmailValue(),
                userUuid = status?.userUuid.orEmpty(),
                avatar = status?.avatar?.value.orEmpty(),
                pendingDocumentsCount = status?.openTasks?.documentRequests ?: 0,
                attendance = status?.attendance,
                // side jobbers that need no working permit
                isEUSidejobber = status?.talentType == TalentType.SIDE_JOBBER &&
                    status?.requiresWorkingPermit != true,
            )
        }
    }
}
