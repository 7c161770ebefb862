/*
 * Implements SessionStorage by passing each call straight to an ExpiringUuidCache; note that
 * clearSession maps to refreshIfExpired rather than an unconditional reset.
 */
package pelmerel.android.data.repository

import pelmerel.android.data.domain.repository.SessionStorage
import pelmerel.android.data.source.local.ExpiringUuidCache

class AppSessionRepository(private val localDataSource: ExpiringUuidCache) : SessionStorage {

    override fun refreshSession() = localDataSource.resetExpiry()

    override fun clearSession() = localDataSource.refreshIfExpired()

    override fun getToken(): String = localDataSource.getUuid()
}
