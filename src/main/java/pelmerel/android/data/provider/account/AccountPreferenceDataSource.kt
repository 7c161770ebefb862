/*
 * Keeps the account in an encrypted preference. On a read, if the encrypted preference holds
 * nothing, it copies an account found in the plain preference into it. Saves write only to the
 * encrypted preference, and clearing deletes both.
 */
package pelmerel.android.data.provider.account

import javax.inject.Named
import javax.inject.Inject
import com.f2prateek.rx.preferences2.Preference
import pelmerel.android.model.preference.Account

class AccountPreferenceDataSource @Inject constructor(
    @Named("account") private val accountPref: Preference<Account>,
    @Named("encryptedAccount") private val encryptedAccountPref: Preference<Account>
) : AccountDataSource {

    /**
     * Reads the encrypted preference first and falls back to migration only if that account has no
     * data.
     */
    override fun getAccount(): Account? =
        encryptedAccountPref.get().orMigrated()

    override fun saveAccount(account: Account) {
        // Runs on the account before set, so whatever it changes becomes part of what is stored.
        account.updateAccessTokenTimeStamp()
        encryptedAccountPref.set(account)
    }

    override fun clearAccounts() {
        // Both preferences are deleted because migration copies the plain account without removing
        // it.
        accountPref.delete()
        encryptedAccountPref.delete()
    }

    private fun Account.orMigrated(): Account? =
        if (hasNoData()) accountPref.migrateToEncrypted() else this

    // Copies an account stored in the plain preference into the encrypted one
    private fun Preference<Account>.migrateToEncrypted(): Account? {
        val legacyAccount = get()
        // Returns null when neither preference holds account data, which callers treat as no
        // account.
        if (legacyAccount.hasNoData()) return null
        encryptedAccountPref.set(legacyAccount)
        // Returns the value read back from the encrypted preference rather than legacyAccount
        // itself.
        return encryptedAccountPref.get()
    }
}
