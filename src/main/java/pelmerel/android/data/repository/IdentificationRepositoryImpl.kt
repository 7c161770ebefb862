/*
 * Fetches identification data for the auto and video identification flows from the employee API.
 * Each method calls the key-based endpoint when a key is given and the process-data endpoint when
 * the key is null or empty. It then subscribes on the injected IO scheduler, so the request runs
 * there once the caller subscribes.
 */
package pelmerel.android.data.repository

import io.reactivex.Scheduler
import io.reactivex.Single
import pelmerel.android.data.domain.repository.IdentificationRepository
import pelmerel.android.model.service.AutoIdentificationData
import pelmerel.android.model.service.VideoIdentificationData
import pelmerel.android.service.servicebase.rest.EmployeeApi

class IdentificationRepositoryImpl(
    private val employeeApi: EmployeeApi,
    private val ioScheduler: Scheduler
) : IdentificationRepository {

    override fun getAutoIdentificationData(key: String?): Single<AutoIdentificationData> {
        val source = if(key.isNullOrEmpty()){
            employeeApi.getAutoIdentificationProcessData()
        }else{
            employeeApi.getAutoIdentificationData(key)
        }
        return source
            .subscribeOn(ioScheduler)
    }

    override fun getVideoIdentificationData(key: String?): Single<VideoIdentificationData> {
        val source = if(key.isNullOrEmpty()){
            employeeApi.getVideoIdentificationProcessData()
        }else{
            employeeApi.getVideoIdentificationData(key)
        }
        return source
            .subscribeOn(ioScheduler)
    }
}
