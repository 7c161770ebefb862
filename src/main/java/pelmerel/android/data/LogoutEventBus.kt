package pelmerel.android.data

import javax.inject.Singleton
import javax.inject.Inject
import io.reactivex.Observable

/**
 * This is an in-app event bus for logout events.
 */
@Singleton
class LogoutEventBus @Inject constructor() {

    private val logoutSubject = io.reactivex.subjects.PublishSubject.create<LogoutEvent>()

    /**
     * hide() stops subscribers from casting back to the subject and emitting.
     */
    fun logoutEvents(): Observable<LogoutEvent> = logoutSubject.hide()

    fun logout() {
        logoutSubject.onNext(LogoutEvent)
    }

    object LogoutEvent
}
