/*
 * Implements the profile repository by forwarding each call to EmployeeApi and returning its Rx
 * result, keeping no state beyond the injected collaborators. Most chains get
 * subscribeOn(ioScheduler), so the network request starts on that scheduler. Photo uploads use two
 * calls: one fetches upload info for a MIME type, and the other registers an action against an
 * upload reference.
 */
package pelmerel.android.data.repository

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import pelmerel.android.common.CountryNameProvider
import pelmerel.android.data.domain.repository.ProfileRepository
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.PhotoUploadInfo
import pelmerel.android.model.service.ReferralFriendCode
import pelmerel.android.model.service.WorkingDays
import pelmerel.android.service.servicebase.request.CompletePhotoUploadRequest
import pelmerel.android.service.servicebase.request.GetVideoUploadInfoRequest
import pelmerel.android.service.servicebase.rest.EmployeeApi

class EmployeeInfoRepositoryImpl(
    private val employeeApi: EmployeeApi,
    private val configuration: CountryNameProvider,
    private val ioScheduler: Scheduler,
) : ProfileRepository {

    override fun getPhotoUploadInfo(mimeType: String): Single<PhotoUploadInfo> {
        // The MIME type is wrapped in a GetVideoUploadInfoRequest. Nothing else is added to the
        // request.
        return employeeApi.getPhotoUploadInfo(GetVideoUploadInfoRequest(mimeType = mimeType))
            .subscribeOn(ioScheduler)
    }

    override fun registerUpload(action: String, uploadReference: String): Completable {
        // The action and reference are sent as given. The Completable ends when the API call ends.
        return employeeApi
            .completePhotoUpload(
                CompletePhotoUploadRequest(
                    action = action,
                    uploadReference = uploadReference,
                ),
            )
            .subscribeOn(ioScheduler)
    }

    override fun updateEmploymentCity(updateCity: EmploymentCity): Completable {
        // The configured country name is sent along with the city. No subscribeOn is applied, so
        // the call subscribes on the caller's scheduler.
        return employeeApi.updateEmploymentCity(configuration.countryName, updateCity)
    }

    override fun getReferralCode(): Single<ReferralFriendCode> {
        return employeeApi.getReferralCode().subscribeOn(ioScheduler)
    }

    override fun getWorkingDays(): Single<WorkingDays> {
        return employeeApi.getWorkingDays().subscribeOn(ioScheduler)
    }
}
