/*
 * Holds the intro screen's config and whether the type is Zusatzblatt, and the defaults describe
 * no known type.
 */
package pelmerel.android.feature.documentmanager.workpermit.intro

import com.airbnb.mvrx.MvRxState

data class WorkPermitIntroViewState(
    val config: WorkPermitIntroConfig = WorkPermitIntroConfig.None,
    val isZusatzblatt: Boolean = false
) : MvRxState
