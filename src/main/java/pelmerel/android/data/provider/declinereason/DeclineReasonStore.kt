package pelmerel.android.data.provider.declinereason

import io.reactivex.Completable
import io.reactivex.Single
import pelmerel.android.model.OptionalData
import pelmerel.android.model.service.DeclineReasonList

/** The reasons to decline an offer, as last fetched from the server. */
interface DeclineReasonStore {
    fun observeDeclineReasons(): Single<OptionalData<DeclineReasonList>>

    fun saveDeclineReasons(declineReasonList: DeclineReasonList): Completable
}
