/*
 * Retrofit endpoints of the notification service in two groups: device registration, and saved
 * job-filter searches with their notification setting. Devices are created with POST, then updated
 * or deregistered by deviceId in the path. Job filters are fetched as a whole, created with POST,
 * then updated, toggled or deleted by jobFilterUuid. Writes that need no answer return
 * Completable, and the rest return their model in a Single.
 */
package pelmerel.android.service.servicebase.rest

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import pelmerel.android.model.service.NotificationSettingData
import pelmerel.android.model.service.NotificationSettingSearchData
import pelmerel.android.model.service.ToggleSavedSearchNotificationData
import pelmerel.android.model.service.UpdateJobFilterSettingData
import pelmerel.android.service.servicebase.entities.DeviceInfo
import pelmerel.android.service.servicebase.entities.DeviceInfoUpdate
import pelmerel.android.service.servicebase.request.NotificationSettingResponse
import pelmerel.android.service.servicebase.request.SavedSearchData
import pelmerel.android.service.servicebase.response.DeviceInfoResponse
import pelmerel.android.service.servicebase.response.NotificationSettingsSearchData

interface NotificatorApi {

    /**
     * Creation answers with DeviceInfoResponse, while the update by deviceId sends
     * DeviceInfoUpdate and returns nothing.
     */
    @POST("notificator/devices")
    fun postRegisterDevice(@Body deviceInfo: DeviceInfo): Single<DeviceInfoResponse>

    @PUT("notificator/devices/{deviceId}")
    fun putRegisterDevice(@Path("deviceId") deviceId: String, @Body deviceInfo: DeviceInfoUpdate): Completable

    /**
     * The Content-Type header is set explicitly, although this DELETE carries no body.
     */
    @DELETE("notificator/devices/{deviceId}")
    @Headers("Content-Type: application/json")
    fun deregisterDevice(@Path("deviceId") deviceId: String): Completable

    @GET("notificator/v1/jobfilter")
    fun fetchSearchSetting() : Single<SavedSearchData>

    @DELETE("notificator/v1/jobfilter/{jobFilterUuid}")
    fun deleteSearchSetting(@Path("jobFilterUuid") jobFilterUuid: String) : Completable

    @PUT("notificator/v1/jobfilter/{jobFilterUuid}")
    fun updateSearchSetting(@Path("jobFilterUuid") jobFilterUuid: String, @Body searchSetting: UpdateJobFilterSettingData): Single<UpdateJobFilterSettingData>

    /**
     * Request and response types differ by one letter: NotificationSettingSearchData goes out, and
     * NotificationSettingsSearchData comes back.
     */
    @POST("notificator/v1/jobfilter")
    fun saveSearchSetting(@Body searchSetting : NotificationSettingSearchData) : Single<NotificationSettingsSearchData>

    @PUT("notificator/v1/jobfilter/{jobFilterUuid}/toggle")
    fun toggleJobNotifyMe(@Path("jobFilterUuid") jobFilterUuid : String, @Body toggleJobNotifyMe: ToggleSavedSearchNotificationData) : Completable

    /**
     * The setting path sits under the jobfilter prefix. Saving PUTs NotificationSettingData and
     * gets the same type back, while fetching answers with NotificationSettingResponse instead.
     */
    @PUT("notificator/v1/jobfilter/setting")
    fun saveNotificationSetting(@Body notificationSetting : NotificationSettingData) : Single<NotificationSettingData>

    @GET("notificator/v1/jobfilter/setting")
    fun fetchNotificationSetting() : Single<NotificationSettingResponse>

}
