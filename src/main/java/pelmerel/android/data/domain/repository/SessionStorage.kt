package pelmerel.android.data.domain.repository

/**
 * Domain-layer interface for session storage and authentication token access.
 */
interface SessionStorage {
    /**
     * Clears the session-related data from storage.
     */
    fun clearSession()
    
    /**
     * Retrieves the current authentication token.
     * 
     * @return the user token
     */
    fun getToken(): String
    
    /**
     * Refreshes the current session data.
     */
    fun refreshSession()
}
