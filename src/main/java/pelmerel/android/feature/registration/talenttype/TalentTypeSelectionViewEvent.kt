/*
 * Events the talent-type list reports to its host; a type selection is the only one.
 */
package pelmerel.android.feature.registration.talenttype

import pelmerel.android.model.service.TalentType

sealed class TalentTypeSelectionViewEvent {

    data class TalentTypeSelected(
        val talentType: TalentType
    ) : TalentTypeSelectionViewEvent()

}
