package pelmerel.android.data.repository

import pelmerel.android.data.domain.repository.SessionStorage
import pelmerel.android.data.source.local.ExpiringUuidCache

class AppSessionRepository(private val localDataSource: ExpiringUuidCache) : SessionStorage {

    override fun refreshSession() = localDataSource.markRefreshed()

    override fun clearSession() = localDataSource.ensureFresh()

    /**
     * The session token is the UUID held by localDataSource.
     */
    override fun getToken(): String = localDataSource.getUuid()
}
