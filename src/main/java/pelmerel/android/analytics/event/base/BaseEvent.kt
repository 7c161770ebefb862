package pelmerel.android.analytics.event.base

/**
 * An analytics event. The subtype decides the one service that receives it (see
 * AnalyticsTracker.track): Firebase, AB Smartly, Segment, Braze or Adjust.
 */
sealed class BaseEvent {

    abstract val eventName: String

    /**
     * Sent to Firebase; parameters become the event's bundle.
     */
    open class ParameterizedEvent(
        override val eventName: String,
        val parameters: Map<String, String>? = null
    ) : BaseEvent()

    /**
     * Sent to AB Smartly as a goal.
     */
    open class DefaultParamsEvent(
        override val eventName: String,
        val parameters: Map<String, Any?> = emptyMap()
    ) : BaseEvent() {

        object LockedJobCtaClickedEvent : DefaultParamsEvent("locked_job_cta_clicked")
        object LockedJobDetailShownEvent : DefaultParamsEvent("locked_job_detail_shown")
        object SickNoteSubmittedEvent : DefaultParamsEvent("sick_note_submitted")
        object SignupStartedEvent : DefaultParamsEvent("signup_started")
        object OnboardingOverviewScreenViewEvent : DefaultParamsEvent("onboarding_overview_screen_view")

        object Signup {
            object SignupSuccessViewEvent : DefaultParamsEvent("signup_success_view")
        }

        object Onboarding {
            object PreOnboardingScreenViewEvent : DefaultParamsEvent("pre_onboarding_screen_view")
        }
    }

    /**
     * Sent to Segment; null values are dropped there.
     */
    open class MutableParamsEvent(
        override val eventName: String,
        val parameters: Map<String, Any?> = emptyMap()
    ) : BaseEvent()

    /**
     * Sent to Braze as a custom event, by name only.
     */
    open class NamedEvent(override val eventName: String) : BaseEvent() {

        object IdTrustStartedEvent : NamedEvent("idtrust_started")
        object IdTrustFinishedEvent : NamedEvent("idtrust_finished")
        object IdTrustErrorEvent : NamedEvent("idtrust_error")
        object IdTrustCanceledEvent : NamedEvent("idtrust_canceled")
        object TalentAvatarUploadedEvent : NamedEvent("talent_avatar_uploaded")
    }

    /**
     * Sent to Adjust; the event is known there only by its token, set up in the Adjust dashboard.
     */
    open class AdjustEvent(val eventToken: String) : BaseEvent() {

        override val eventName: String get() = eventToken

        object SignatureProcessStarted : AdjustEvent(AdjustTokens.SIGNATURE_PROCESS_STARTED)

        object OnboardingExported : AdjustEvent(AdjustTokens.ONBOARDING_EXPORTED)

        object OnboardingDocumentsSubmitted : AdjustEvent(AdjustTokens.ONBOARDING_DOCUMENTS_SUBMITTED)
    }

    object Registration {
        object SignUpCompleted : AdjustEvent(AdjustTokens.SIGN_UP_COMPLETED)
        object AccountCreated : AdjustEvent(AdjustTokens.ACCOUNT_CREATED)
    }

    object UserEvent {
        object Onboarded : AdjustEvent(AdjustTokens.ONBOARDED)
    }

    object Signup {
        object StartClicked : DefaultParamsEvent("signup_start_clicked")
    }

    object Login {
        object Register {
            object Clicked : DefaultParamsEvent("login_register_clicked")
        }
    }

    object ScreenView {
        object SignupSuccessViewEvent : DefaultParamsEvent("signup_success_view")
    }

    object FeedEvent {
        object LockedJobsSeenInFeedEvent : DefaultParamsEvent("locked_jobs_seen_in_feed")
        object LockedJobCardClickedEvent : DefaultParamsEvent("locked_job_card_clicked")
    }

    object Profile {
        object CityChangedDialogShown : DefaultParamsEvent("city_changed_dialog_shown")
    }

    object DocumentEvents {
        class DocumentUploadedEvent(documentName: String) : MutableParamsEvent(
            eventName = "document_uploaded",
            parameters = mapOf("document_name" to documentName)
        )
    }
}
