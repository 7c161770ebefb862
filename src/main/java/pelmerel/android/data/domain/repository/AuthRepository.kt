package pelmerel.android.data.domain.repository

import io.reactivex.Single
import pelmerel.android.model.service.ResetPasswordInfo
import pelmerel.android.service.servicebase.request.LoginRequest

/**
 * Domain-layer interface for authentication operations.
 * 
 * Responsible for:
 * - User login
 * - Password reset
 */
interface AuthRepository {
    /**
     * Performs user login with the provided credentials.
     * 
     * @param request login credentials
     * @return Completable that completes on successful login
     */
    fun login(request: LoginRequest): io.reactivex.Completable
    
    /**
     * Initiates password reset process.
     * 
     * @param info account information for the reset
     * @return the ResetPasswordInfo
     */
    fun resetPassword(info: ResetPasswordInfo): Single<ResetPasswordInfo>
}
