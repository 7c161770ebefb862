/*
 * Logs each fragment lifecycle callback through Timber using the concrete subclass name, and
 * offers subclasses a guarded way back. onAttach logs before super, while the other callbacks log
 * after it. The @CallSuper overrides make subclasses call through, which keeps both the framework
 * contract and these log lines intact.
 */
package pelmerel.android.arch.app

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.ContentView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import timber.log.Timber
import pelmerel.android.arch.extensions.isActivityAlive

@Suppress("LeakingThis")
open class BaseFragment : Fragment {

    constructor() : super()

    @ContentView
    constructor(@LayoutRes contentLayouId: Int) : super(contentLayouId)

    override fun onAttach(context: Context) {
        Timber.i("Lifecycle onAttach %s", this::class.java.simpleName)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.i("Lifecycle onViewCreated %s", this::class.java.simpleName)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        Timber.i("Lifecycle onStart %s", this::class.java.simpleName)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        Timber.i("Lifecycle onResume %s", this::class.java.simpleName)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        Timber.i("Lifecycle onPause %s", this::class.java.simpleName)
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        Timber.i("Lifecycle onStop %s", this::class.java.simpleName)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        Timber.i("Lifecycle onDestroy %s", this::class.java.simpleName)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        Timber.i("Lifecycle onDestroyView %s", this::class.java.simpleName)
    }

    /**
     * Hands off to the host activity's back handling only when the fragment is attached and the
     * activity is neither finishing nor destroyed. isAdded is tested first because isActivityAlive
     * calls requireActivity, which throws when the fragment is detached. In any other case the
     * method only writes a debug log.
     */
    protected fun goBack() {
        if (isAdded && isActivityAlive())
            requireActivity().onBackPressed()
        else
            Timber.d("Activity is finishing or destroyed or Fragment is not attached")
    }
}
