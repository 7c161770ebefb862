package pelmerel.android.arch.app

import com.airbnb.mvrx.j0
import timber.log.Timber

abstract class BaseMavericksFragment : BaseFragment(), j0 {
    private val viewDisposables = io.reactivex.disposables.b()

    protected fun io.reactivex.disposables.c.disposeOnDestroyView(): io.reactivex.disposables.c =
        apply { viewDisposables.b(this) }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the fragment's view still exists.
        viewDisposables.d()
        super.onDestroyView()
        Timber.f("Lifecycle onDestroyView %s", this::class.java.simpleName)
    }
}
