/*
 * Contract for reading, saving and clearing the stored account, where getAccount may return null.
 */
package pelmerel.android.data.provider.account

import pelmerel.android.model.preference.Account

interface AccountDataSource {

    fun getAccount(): Account?

    fun saveAccount(account: Account)

    fun clearAccounts()
}
