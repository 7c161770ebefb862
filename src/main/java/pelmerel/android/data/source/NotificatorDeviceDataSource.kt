/*
 * Registers this device with the notificator service and deregisters it, using device info and a
 * stored device id read from the Braze device info repository on the io scheduler. Registration
 * posts a new record when no id is stored and saves the id the server returns; otherwise it
 * updates the existing record. It subscribes itself and returns nothing. Deregistration clears the
 * stored info and, if an id existed, calls the API, returning a Completable for the caller to
 * subscribe to. In both, RetrofitExceptions are logged and swallowed, while any other error is
 * rethrown from the error predicate and so still arrives as an error.
 */
package pelmerel.android.data.source

import javax.inject.Inject
import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.exceptions.Exceptions
import pelmerel.android.data.provider.braze.BrazeDeviceInfoRepository
import pelmerel.android.service.servicebase.entities.DeviceInfoUpdate
import pelmerel.android.service.servicebase.entities.RetrofitException
import pelmerel.android.service.servicebase.rest.NotificatorApi
import timber.log.Timber

class NotificatorDeviceDataSource
@Inject constructor(
    private val brazeDeviceInfoProvider: BrazeDeviceInfoRepository,
    private val notificatorApi: NotificatorApi,
    private val ioScheduler: Scheduler
) {

    @SuppressLint("CheckResult")
    fun registerDevice() {
        brazeDeviceInfoProvider
            .getDeviceInfo()
            .subscribeOn(ioScheduler)
            .flatMapCompletable {
                val (info, deviceId) = it
                // The build number is cleared on the info object before sending, so neither the
                // POST nor the PUT carries one.
                info.buildNumber = null
                // An empty stored id means no earlier registration was saved, so the POST branch
                // runs.
                if (deviceId.isEmpty()) {
                    notificatorApi.postRegisterDevice(info)
                        .flatMapCompletable { response ->
                            val id = response.deviceId!!
                            // Saving the returned id means the next registerDevice call takes the
                            // PUT branch instead.
                            brazeDeviceInfoProvider.saveDeviceId(id).ignoreElement()
                        }
                } else {
                    notificatorApi.putRegisterDevice(deviceId, DeviceInfoUpdate.fromDeviceInfo(info))
                }
            }
            .onErrorComplete { handleRegisterError(it) }
            .subscribe({ logRegisterSuccess() }, { Timber.e(it, "Could not register device to notificator") })

    }

    // Returns true so a RetrofitException completes the chain after logging, and an HTTP 404 first
    // clears the stored device info. Any other error is thrown from the predicate and reaches the
    // subscribe error handler instead.
    private fun handleRegisterError(it: Throwable): Boolean {
        when (it) {
            is RetrofitException ->
                if (it.kind == RetrofitException.Kind.HTTP && it.code == 404) {
                    brazeDeviceInfoProvider.clearDeviceInfo()
                }

            else -> {
                throw(Exceptions.propagate(it))
            }
        }
        Timber.e(it, "Could not register device to notificator")
        return true
    }

    @SuppressLint("CheckResult")
    fun deregisterDevice(): Completable {
        return brazeDeviceInfoProvider
            .getDeviceId()
            .subscribeOn(ioScheduler)
            .flatMapCompletable {
                // Stored info is cleared before the id is checked and before the API call, so it
                // is gone even if deregistration fails.
                brazeDeviceInfoProvider.clearDeviceInfo()
                if (it.isEmpty()) {
                    Completable.complete()
                } else {
                    notificatorApi.deregisterDevice(it)
                }
            }
            .onErrorComplete {
                when (it) {
                    is RetrofitException -> Timber.e(it, "Could not deregister device from notificator")
                    else -> throw(Exceptions.propagate(it))
                }
                true
            }
    }

    private fun logRegisterSuccess() {
        Timber.d("Register device to notificator success")
    }

}
