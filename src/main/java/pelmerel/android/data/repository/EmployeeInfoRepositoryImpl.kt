package pelmerel.android.data.repository

import io.reactivex.b
import io.reactivex.v
import io.reactivex.w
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
    private val ioScheduler: v,
) : ProfileRepository {

    override fun getPhotoUploadInfo(mimeType: String): w<PhotoUploadInfo> {
        // The photo upload info is requested with a GetVideoUploadInfoRequest that carries only
        // the MIME type.
        return employeeApi.getPhotoUploadInfo(GetVideoUploadInfoRequest(mimeType = mimeType))
            .v(ioScheduler)
    }

    override fun registerUpload(action: String, uploadReference: String): b {
        // action and uploadReference go into the completion request unchanged.
        return employeeApi
            .completePhotoUpload(
                CompletePhotoUploadRequest(
                    action = action,
                    uploadReference = uploadReference,
                ),
            )
            .r(ioScheduler)
    }

    override fun updateEmploymentCity(updateCity: EmploymentCity): b {
        // The country name is read from the provider on every call, so a configuration change
        // applies to the next update.
        return employeeApi.updateEmploymentCity(configuration.getCountryName(), updateCity)
    }

    override fun getReferralCode(): w<ReferralFriendCode> {
        return employeeApi.getReferralCode().v(ioScheduler)
    }

    override fun getWorkingDays(): w<WorkingDays> {
        return employeeApi.getWorkingDays().v(ioScheduler)
    }
}
