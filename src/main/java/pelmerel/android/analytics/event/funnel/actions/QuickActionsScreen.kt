/*
 * Lists the quick-actions screens as singleton ViewEvents, each with its own screen string and the
 * shared "QuickActions" constant. Click events take one of these objects and read its screenName
 * and funnelName.
 */
package pelmerel.android.analytics.event.funnel.actions

import pelmerel.android.analytics.event.base.ViewEvent

/**
 * The sealed hierarchy limits the subtypes to the objects below, so a when over QuickActionsScreen
 * can cover every case.
 */
sealed class QuickActionsScreen(private val screen: String) :
    ViewEvent(screen, SCREEN_NAME) {

    /**
     * The main screen's string equals SCREEN_NAME, so both ViewEvent arguments here are
     * "QuickActions".
     */
    object QuickActionsMainScreen : QuickActionsScreen(screen = "QuickActions")

    object ToDoCtaScreen : QuickActionsScreen(screen = "QuickActions_ToDoCTA")

    object PushReminderScreen : QuickActionsScreen(screen = "QuickActions_PushReminder")

    object DocumentUploadScreen : QuickActionsScreen(screen = "QuickActions_DocumentUpload")

    object DigiSigActivationScreen : QuickActionsScreen(screen = "QuickActions_DigiSigActivation")

    object ProvidePayrollScreen : QuickActionsScreen(screen = "QuickActions_ProvidePayroll")

    object HealthCertificateScreen : QuickActionsScreen(screen = "QuickActions_HealthCertificate")

    object GaRenewalFlowScreen : QuickActionsScreen(screen = "QuickActions_GARenewalFlow")

    /**
     * Private to this class, so the constant is shared by all subtypes but cannot be read from
     * outside.
     */
    private companion object {
        private const val SCREEN_NAME = "QuickActions"
    }
}
