/*
 * Logs the user out each time the logout event bus emits. Session cleanup runs on the I/O
 * scheduler, then a toast is shown and the intro screen started on the main scheduler. The
 * subscription starts in the constructor and is never disposed, so it lasts as long as this
 * instance.
 */
package pelmerel.android.app.data.api

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber
import pelmerel.android.R
import pelmerel.android.data.LogoutEventBus
import pelmerel.android.data.SessionCleaner
import pelmerel.android.feature.intro.IntroActivity

/**
 * CheckResult is suppressed because the Disposable returned by subscribe is not stored.
 */
@SuppressLint("CheckResult")
class TokenExpiryHandler @Inject constructor(
    private val cleanup: SessionCleaner,
    eventBus: LogoutEventBus,
    private val context: Context,
    @Named("main") private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    init {
        eventBus.logoutEvents()
            .observeOn(ioScheduler)
            .flatMap {
                // toSingleDefault(true) turns a completed cleanup into one item, so the toast and
                // intro screen follow once per finished logout.
                cleanup.logout()
                    .toSingleDefault(true)
                    .toObservable()
            }
            .observeOn(mainScheduler)
            .subscribe {
                Timber.i("User is being logged out due to expired refresh token.")
                Toast.makeText(context, context.getString(R.string.token_expired_toast), Toast.LENGTH_LONG).show()
                IntroActivity.start(context)
            }
    }
}
