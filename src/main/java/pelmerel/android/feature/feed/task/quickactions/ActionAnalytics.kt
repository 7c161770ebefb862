/*
 * Maps each to-do type to the analytics view event for its quick-action screen.
 */
package pelmerel.android.feature.feed.task.quickactions

import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.actions.QuickActionsScreen
import pelmerel.android.data.source.enums.TalentTodoType

/**
 * The when covers every enum value with no else, so a new TalentTodoType will not compile until it
 * gets a screen here.
 */
fun TalentTodoType.toAnalyticsFunnelAction(): ViewEvent = when (this) {
    TalentTodoType.TO_DO -> QuickActionsScreen.ToDoCtaScreen
    TalentTodoType.UNVERIFIED_DOCUMENTS -> QuickActionsScreen.DocumentUploadScreen
    TalentTodoType.PUSH_ACTIVATION -> QuickActionsScreen.PushReminderScreen
    TalentTodoType.DIGITAL_SIGNATURE -> QuickActionsScreen.DigiSigActivationScreen
    TalentTodoType.PAYROLL -> QuickActionsScreen.ProvidePayrollScreen
    TalentTodoType.UPDATE_HEALTH_CERTIFICATE -> QuickActionsScreen.HealthCertificateScreen
    TalentTodoType.GA_RENEWAL_FLOW -> QuickActionsScreen.GaRenewalFlowScreen
}
