/*
 * Supplies the intro screen's state and its analytics event, both derived from the document type
 * in the interactor's metadata.
 */
package pelmerel.android.feature.documentmanager.workpermit.intro

import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.workpermit.WorkPermitScreen
import pelmerel.android.arch.viewmodel.BaseViewModel
import javax.inject.Inject
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitInteractor
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

/**
 * Initial state is computed once from interactor.getMetadata().documentType, so config and isZusatzblatt always
 * describe the same type.
 */
class WorkPermitIntroViewModel @Inject constructor(
    private val interactor: WorkPermitInteractor
) : BaseViewModel<WorkPermitIntroViewState>(
    WorkPermitIntroViewState(
        WorkPermitIntroConfigMapper.configFor(interactor.getMetadata().documentType),
        interactor.getMetadata().documentType == WorkPermitType.ZUSATZBLATT
    )
) {

    companion object : PelmerelViewModelFactory<WorkPermitIntroViewModel, WorkPermitIntroViewState>(
        WorkPermitIntroViewModel::class.java
    )

    /**
     * Reads the metadata again on each call instead of using the state. NONE maps to the restart
     * event, which matches the fragment restarting the flow for the None config. The when has no
     * else branch, so adding a WorkPermitType value forces a new branch here at compile time.
     */
    fun trackingEvent(): ViewEvent = when (interactor.getMetadata().documentType) {
        WorkPermitType.EAT -> WorkPermitScreen.InfoEat
        WorkPermitType.FIKTIONSBESCHEINIGUNG -> WorkPermitScreen.InfoFiktionsbescheinigung
        WorkPermitType.STICKER_IN_PASSPORT -> WorkPermitScreen.InfoStickerInPassport
        WorkPermitType.ZUSATZBLATT -> WorkPermitScreen.InfoZusatzblatt
        WorkPermitType.NONE -> WorkPermitScreen.RestartFlow
    }
}
