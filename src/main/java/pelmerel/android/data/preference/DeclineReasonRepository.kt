/*
 * Stores one DeclineReasonList as JSON under a fixed key in the default shared preferences and
 * reads it back. Each operation is wrapped in an RxJava type, so the work runs only on
 * subscription. Reads and writes share one Moshi instance that moshiLazy builds on first use.
 * loadDeclineReason yields an empty OptionalData when nothing has been saved.
 */
package pelmerel.android.data.preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Completable
import io.reactivex.Single
import pelmerel.android.model.OptionalData
import pelmerel.android.model.service.DeclineReasonList

object DeclineReasonRepository {
    private var moshi: Moshi? = null

    // Builds the Moshi instance on first use
    private val moshiLazy:Moshi
        get() {
            if (moshi == null) {
                moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
            }
            return moshi!!
        }

    fun loadDeclineReason(context: Context): Single<OptionalData<DeclineReasonList>> {
        // fromCallable defers the preference read and the JSON parsing until subscription. Any
        // exception thrown inside, including one from the !! when parsing yields null, arrives as
        // the Single's error.
        return Single.fromCallable { readDeclineReason(context) }
    }

    private fun readDeclineReason(context: Context): OptionalData<DeclineReasonList> {
        val json = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("pelmerel.android.preferences.KEY_DECLINE_REASON", null)

        // A missing key and an empty stored string both count as nothing saved.
        if (json.isNullOrEmpty()) {
            return OptionalData.empty()
        }

        val data = moshiLazy.adapter(DeclineReasonList::class.java)
            .fromJson(json)!!

        return OptionalData.of(data)
    }

    fun saveDeclineReason(context: Context, declineReasonList: DeclineReasonList): Completable {
        return Completable.fromAction { persistDeclineReason(declineReasonList, context) }
    }

    private fun persistDeclineReason(list: DeclineReasonList, context: Context) {
        val json = moshiLazy.adapter(DeclineReasonList::class.java)
            .toJson(list)

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the Completable completes without waiting for the disk write.
        createEditor(context)
            .putString("pelmerel.android.preferences.KEY_DECLINE_REASON", json)
            .apply()
    }

    private fun createEditor(context: Context): SharedPreferences.Editor {
        return PreferenceManager.getDefaultSharedPreferences(context).edit()
    }
}
