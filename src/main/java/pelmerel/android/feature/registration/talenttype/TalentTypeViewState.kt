/*
 * Screen state, in which talentType stays null until the user picks one.
 */
package pelmerel.android.feature.registration.talenttype

import com.airbnb.mvrx.MvRxState
import pelmerel.android.model.service.TalentType

data class TalentTypeViewState(
    val talentType: TalentType? = null
) : MvRxState
