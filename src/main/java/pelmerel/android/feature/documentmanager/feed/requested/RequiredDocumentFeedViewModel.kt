/*
 * Records document-manager analytics events and loads the required-documents feed state. Each
 * track method maps a DocumentType to one event object built for
 * ProfileScreen.MyProfileDocumentManagerScreen; two of them also use a DocumentState. The event
 * goes to the AnalyticsTracker, and types other than IMMATRICULATION and WORKING_PERMIT yield
 * null, so nothing is sent. syncState copies the expiring and requested documents and two
 * onboarding flags from DocumentFeedStore into RequiredDocumentFeedViewState. Until it runs, the
 * state holds null lists and both flags false. The track methods never touch state and can be
 * called in any order.
 */
package pelmerel.android.feature.documentmanager.feed.requested

import javax.inject.Inject
import com.airbnb.mvrx.MavericksViewModel
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerImmaExpiredClickEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerImmaExpiredViewEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerImmaExpiringClickEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerImmaExpiringViewEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerImmaPendingDelEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerImmaPendingUplEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerImmaPendingViewEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerWpExpiredEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerWpExpiredViewEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerWpExpiringEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerWpExpiringViewEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerWpPendingDelEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerWpPendingUplEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerWpPendingViewEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.documentmanager.feed.DocumentFeedStore
import pelmerel.android.model.enums.DocumentState
import pelmerel.android.model.enums.DocumentType

/**
 * Holds the store that feed data is read from and the tracker that events go to; Mavericks starts
 * from a default RequiredDocumentFeedViewState.
 */
class RequiredDocumentFeedViewModel @Inject constructor(
    private val localDataSource: DocumentFeedStore,
    private val trackingManager: AnalyticsTracker) : MavericksViewModel<RequiredDocumentFeedViewState>(RequiredDocumentFeedViewState()) {

    /**
     * An upload tap on an immatriculation or working-permit item sends the matching PendingDel
     * event; for any other type the when yields null and the safe call skips tracking.
     */
    fun trackUploadTapped(documentType: DocumentType) {
        when(documentType){
            DocumentType.IMMATRICULATION -> DocumentManagerImmaPendingDelEvent(
                screen = ProfileScreen.MyProfileDocumentManagerScreen
            )
            DocumentType.WORKING_PERMIT -> DocumentManagerWpPendingDelEvent(
                screen = ProfileScreen.MyProfileDocumentManagerScreen
            )
            else -> null
        }?.also { trackingManager.track(it) }
    }

    /**
     * Picks the click event by type, then by state: EXPIRING gives the expiring event, and every
     * other DocumentState value falls through to the expired event.
     */
    fun trackDocumentViewed(documentType: DocumentType, documentState: DocumentState){
        when(documentType){
            DocumentType.IMMATRICULATION -> {
                if(documentState == DocumentState.EXPIRING){
                    DocumentManagerImmaExpiringClickEvent(ProfileScreen.MyProfileDocumentManagerScreen)
                }else{
                    DocumentManagerImmaExpiredClickEvent(ProfileScreen.MyProfileDocumentManagerScreen)
                }
            }
            DocumentType.WORKING_PERMIT -> {
                if(documentState == DocumentState.EXPIRING){
                    DocumentManagerWpExpiringEvent(ProfileScreen.MyProfileDocumentManagerScreen)
                }else{
                    DocumentManagerWpExpiredEvent(ProfileScreen.MyProfileDocumentManagerScreen)
                }
            }
            else -> null
        }?.also { trackingManager.track(it) }
    }

    /**
     * Makes the same type-then-state choice as trackDocumentViewed but with the View event
     * classes; for example, WORKING_PERMIT with EXPIRING sends DocumentManagerWpExpiringViewEvent,
     * and WORKING_PERMIT with any other state sends DocumentManagerWpExpiredViewEvent.
     */
    fun trackDocumentDetailsTapped(documentType: DocumentType, documentState: DocumentState){
        when(documentType){
            DocumentType.IMMATRICULATION -> {
                if(documentState == DocumentState.EXPIRING){
                    DocumentManagerImmaExpiringViewEvent(ProfileScreen.MyProfileDocumentManagerScreen)
                }else{
                    DocumentManagerImmaExpiredViewEvent(ProfileScreen.MyProfileDocumentManagerScreen)
                }
            }
            DocumentType.WORKING_PERMIT -> {
                if(documentState == DocumentState.EXPIRING){
                    DocumentManagerWpExpiringViewEvent(ProfileScreen.MyProfileDocumentManagerScreen)
                }else{
                    DocumentManagerWpExpiredViewEvent(ProfileScreen.MyProfileDocumentManagerScreen)
                }
            }
            else -> null
        }?.also { trackingManager.track(it) }
    }

    /**
     * Editing sends the PendingView event for the matching type; other types send nothing.
     */
    fun trackDocumentEdited(documentType: DocumentType){
        when(documentType){
            DocumentType.IMMATRICULATION -> DocumentManagerImmaPendingViewEvent(
                screen = ProfileScreen.MyProfileDocumentManagerScreen
            )
            DocumentType.WORKING_PERMIT -> {
                DocumentManagerWpPendingViewEvent(
                    screen = ProfileScreen.MyProfileDocumentManagerScreen
                )
            }
            else -> null
        }?.also { trackingManager.track(it) }
    }

    /**
     * Removal sends the PendingUpl event for the matching type; other types send nothing.
     */
    fun trackDocumentRemoved(documentType: DocumentType){
        when(documentType){
            DocumentType.IMMATRICULATION -> DocumentManagerImmaPendingUplEvent(
                screen = ProfileScreen.MyProfileDocumentManagerScreen
            )
            DocumentType.WORKING_PERMIT -> {
                DocumentManagerWpPendingUplEvent(
                    screen = ProfileScreen.MyProfileDocumentManagerScreen
                )
            }
            else -> null
        }?.also { trackingManager.track(it) }
    }

    /**
     * Reads all four values from the store inside the reducer, so they reflect the store at the
     * moment Mavericks applies it. copy replaces every field at once and leaves the old state
     * unchanged. showUploadButton comes from isFullyOnboarded and onboarded comes from
     * isOnboarded, which are two separate store calls.
     */
    fun syncState() = setState{
        val requestedDocuments = localDataSource.getRequestedDocuments()

        copy(
            expiringDocuments = localDataSource.getExpiringDocuments(),
            requestedDocuments = requestedDocuments,
            showUploadButton = localDataSource.isFullyOnboarded(),
            onboarded = localDataSource.isOnboarded()
        )
    }

    /**
     * The companion extends PelmerelViewModelFactory for this class and its state type, so
     * instances are obtained through that factory rather than constructed directly.
     */
    companion object : PelmerelViewModelFactory<RequiredDocumentFeedViewModel, RequiredDocumentFeedViewState>(RequiredDocumentFeedViewModel::class.java)
}
