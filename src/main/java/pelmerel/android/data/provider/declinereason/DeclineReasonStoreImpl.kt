/*
 * Passes both calls straight to the DeclineReasonRepository object along with the held Context,
 * and adds no caching or threading of its own.
 */
package pelmerel.android.data.provider.declinereason

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import pelmerel.android.data.preference.DeclineReasonRepository
import pelmerel.android.model.OptionalData
import pelmerel.android.model.service.DeclineReasonList

/** Keeps the decline reasons in the default preferences through DeclineReasonRepository. */
class DeclineReasonStoreImpl(private val context: Context) : DeclineReasonStore {

    /**
     * Returns the repository's Single unchanged, so when and on which thread the read happens is
     * decided there.
     */
    override fun observeDeclineReasons(): Single<OptionalData<DeclineReasonList>> =
        DeclineReasonRepository.loadDeclineReason(context)

    /**
     * Returns the repository's Completable unchanged; this class never subscribes to it.
     */
    override fun saveDeclineReasons(declineReasonList: DeclineReasonList): Completable =
        DeclineReasonRepository.saveDeclineReason(context, declineReasonList)
}
