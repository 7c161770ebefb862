/*
 * Adds view-scoped RxJava cleanup to BaseFragment, with subscriptions registered through
 * disposeOnDestroyView.
 */
package pelmerel.android.arch.app

import com.airbnb.mvrx.MvRxView
import timber.log.Timber

abstract class BaseMavericksFragment : BaseFragment(), MvRxView {
    private val viewDisposables = io.reactivex.disposables.CompositeDisposable()

    protected fun io.reactivex.disposables.Disposable.disposeOnDestroyView(): io.reactivex.disposables.Disposable =
        apply { viewDisposables.add(this) }

    override fun onDestroyView() {
        // clear, not dispose, leaves the container usable again once the view is recreated.
        viewDisposables.clear()
        super.onDestroyView()
        Timber.i("Lifecycle onDestroyView %s", this::class.java.simpleName)
    }
}
