package pelmerel.android.analytics.absmartly.provider

import com.absmartly.sdk.Context
import io.reactivex.Completable

/**
 * Holds the AB Smartly context of the current device; experiments and goals go through it.
 */
interface AbSmartlyProvider {

    /** The open context, or null before initialize or after close. */
    val context: Context?

    fun initialize(uuid: String): Completable

    fun close(): Completable
}
