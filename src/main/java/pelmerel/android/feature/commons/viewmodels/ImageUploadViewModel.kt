package pelmerel.android.feature.commons.viewmodels

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import timber.log.Timber
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.ProfileRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.feature.commons.states.ImageUploadViewState
import pelmerel.android.model.StatusResult
import pelmerel.android.model.enums.MimeType
import pelmerel.android.model.service.PhotoUploadInfo
import pelmerel.android.service.servicebase.entities.RetrofitException
import pelmerel.android.service.servicebase.rest.UnauthedApi

open class ImageUploadViewModel @Inject constructor(private val profileRepository: ProfileRepository,
						   private val statusCacheDataSource: UserStatusDataSource,
						   private val unauthedApi: UnauthedApi,
						   private val trackingManager: AnalyticsTracker,
						   private val ioScheduler: Scheduler,
						   @Named("main") private val mainScheduler: Scheduler)
	: BaseViewModel<ImageUploadViewState>(ImageUploadViewState()) {
	
	private val disposables = CompositeDisposable()
	
	/**
	 * True only for NETWORK or HTTP kinds of RetrofitException; every other throwable is answered
	 * with false.
	 */
	private fun isRetryableError(throwable: Throwable): Boolean {
		if (throwable is RetrofitException) {
			when (throwable.kind) {
				RetrofitException.Kind.NETWORK,
				RetrofitException.Kind.HTTP -> return true
				else -> Unit
			}
		} else {
			return false
		}
		
		return false
	}
	
	private fun setUploadSucceeded() {
		trackingManager.track(BaseEvent.NamedEvent.TalentAvatarUploadedEvent)
		setState { copy(completePhotoUploadRequest = Success(true)) }
	}
	
	private fun refreshStatusAndComplete() {
		// Refresh results are handled on mainScheduler.
		disposables.add(statusCacheDataSource.observeStatus()
			.subscribeOn(ioScheduler)
			.observeOn(mainScheduler)
			.subscribe(::onStatusRefreshed, ::onStatusRefreshFailed))
	}
	
	private fun onStatusRefreshed(statusResult: StatusResult) {
		setUploadSucceeded()
	}
	
	private fun onStatusRefreshFailed(throwable: Throwable) {
		setUploadFailed(throwable)
	}
	
	/**
	 * Uploads the image and reports the finished upload to the server. Success and failure are written to the state.
	 * @param path the path of the image file that needs to be uploaded
	 * @param refreshStatus whether the user status is refreshed before the upload is marked as succeeded
	 */
	fun uploadImageAndWaitForResult(path: String = "", refreshStatus: Boolean = false) {
		// The body reads the file only when it is written, so a bad path fails during the upload
		// call, not here.
		val file = toJpegRequestBody(File(path))
		
		// Each step runs only after the previous one succeeds: get the upload target for "JPG",
		// send the bytes, then register the reference.
		disposables.add(profileRepository
			.getPhotoUploadInfo("JPG")
			.flatMap { uploadPhotoFile(file, it) }
			.flatMap { uploadReference -> reportUpload(refreshStatus, uploadReference) }
			.onErrorReturn(::onUploadError)
			.subscribeOn(ioScheduler)
			.observeOn(mainScheduler)
			.subscribe())
	}
	
	private fun toJpegRequestBody(file: File): RequestBody {
		return RequestBody.create(MimeType.IMAGE_JPEG.type.toMediaTypeOrNull(), file)
	}
	
	private fun uploadPhotoFile(file: RequestBody, imageDataResponse: PhotoUploadInfo): Single<String> {
		return unauthedApi
			.uploadFile(imageDataResponse.uploadUrl, file)
			.andThen(Single.just(imageDataResponse.uploadReference))
	}
	
	private fun reportUpload(refreshStatus: Boolean, uploadReference: String): Single<Unit> {
		return profileRepository.registerUpload("reportUploadFinished", uploadReference)
			.toSingle { onUploadFinished(refreshStatus) }
	}
	
	/**
	 * When refreshStatus is true, a failed status refresh marks the upload as failed even though
	 * it was already registered.
	 */
	private fun onUploadFinished(refreshStatus: Boolean) {
		if (refreshStatus) {
			refreshStatusAndComplete()
		} else {
			setUploadSucceeded()
		}
	}
	
	private fun onUploadError(throwable: Throwable) {
		// Network and HTTP failures are logged at debug level; other errors are logged as errors.
		// Every failure reaches the failed state.
		if (isRetryableError(throwable)) {
			Timber.d(throwable)
		} else {
			Timber.e(throwable)
		}
		
		setUploadFailed(throwable)
	}
	
	/**
	 * this method can be used to have a clean upload state before you start a new upload
	 */
	fun resetUploadState() {
		// uploadReference is left as it is.
		setState { copy(completePhotoUploadRequest = Uninitialized) }
	}
	
	private fun setUploadFailed(throwable: Throwable) {
		setState { copy(completePhotoUploadRequest = Fail(throwable)) }
	}
	
	override fun onCleared() {
		disposables.clear()
		super.onCleared()
	}
	
	companion object : PelmerelViewModelFactory<ImageUploadViewModel, ImageUploadViewState>(ImageUploadViewModel::class.java)
}
