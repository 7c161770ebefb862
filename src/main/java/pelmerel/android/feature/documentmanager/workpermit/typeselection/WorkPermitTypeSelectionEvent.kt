/*
 * Defines the two user actions the type-selection list reports to the fragment: picking a work
 * permit type, or asking for help.
 */
package pelmerel.android.feature.documentmanager.workpermit.typeselection

import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

sealed class WorkPermitTypeSelectionEvent {
  data class WorkPermitTypeSelected(val workPermitType: WorkPermitType) : WorkPermitTypeSelectionEvent()
  object HelpCenterRequested : WorkPermitTypeSelectionEvent()
}
