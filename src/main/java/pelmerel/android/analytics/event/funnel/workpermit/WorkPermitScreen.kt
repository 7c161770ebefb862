/*
 * Names each screen of the work permit funnel as a singleton ViewEvent. These are sent under the
 * funnel "WorkPermit" and passed to the click events below, which copy their screen and funnel
 * names.
 */
package pelmerel.android.analytics.event.funnel.workpermit

import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Only a screen name and the funnel are given to ViewEvent, so these screens never carry
 * parameters.
 */
sealed class WorkPermitScreen(screen: String) :
    ViewEvent(screen, "WorkPermit") {
  /**
   * Each object's string is the exact screen name sent, so renaming the Kotlin object does not
   * change the reported data.
   */
  object Types : WorkPermitScreen("WP_Types")
  object InfoEat : WorkPermitScreen("WP_Info_eAT")
  object InfoFiktionsbescheinigung : WorkPermitScreen("WP_Info_Fiktionsbescheinigung")
  object InfoStickerInPassport : WorkPermitScreen("WP_Info_StickerInPassport")
  object InfoZusatzblatt : WorkPermitScreen("WP_Info_Zusatzblatt")
  object Validity : WorkPermitScreen("WP_Validity")
  object InstructionsTakePhoto : WorkPermitScreen("WP_Instructions_TakePhoto")
  object InstructionsFromAlbum : WorkPermitScreen("WP_Instructions_FromAlbum")
  object InstructionsDocument : WorkPermitScreen("WP_Instructions_Document")
  object ImagePreview : WorkPermitScreen("WP_ImagePreview")
  /**
   * Kept separate from ImagePreview: this is the multi-image summary, and the two report different
   * names.
   */
  object ImagesPreview : WorkPermitScreen("WP_ImagesPreview")
  object DocumentPreview : WorkPermitScreen("WP_DocumentPreview")
  object DocumentPreviewPassword : WorkPermitScreen("WP_DocumentPreview_Password")
  object DocumentPreviewTooLarge : WorkPermitScreen("WP_DocumentPreview_TooLarge")
  object Zusatzblatt : WorkPermitScreen("WP_Zusatzblatt")
  /**
   * These two names do not start with "WP_" like the others, so a filter on that prefix leaves
   * them out.
   */
  object DocumentManagerSuccess : WorkPermitScreen("DocumentManager_Success")
  object DocumentManagerFailure : WorkPermitScreen("DocumentManager_Failure")
  /**
   * This is the final member; adding a screen here also adds a branch to any exhaustive when over
   * this sealed class.
   */
  object RestartFlow : WorkPermitScreen("WP_RestartFlow")
}
