/*
 * Converts an Account to and from JSON with Moshi so a preference can store it, looking up the
 * Moshi adapter again on every call.
 */
package pelmerel.android.data.preference.adapter

import com.f2prateek.rx.preferences2.Preference
import com.squareup.moshi.Moshi
import pelmerel.android.model.preference.Account

class AccountPreferenceAdapter(
    private val moshi: Moshi
) : Preference.Converter<Account> {

    override fun deserialize(serialized: String): Account {
        // The !! throws when fromJson yields null, for example for the JSON text null.
        return moshi.adapter(Account::class.java).fromJson(serialized)!!
    }

    override fun serialize(value: Account): String {
        return moshi.adapter(Account::class.java).toJson(value)
    }
}
