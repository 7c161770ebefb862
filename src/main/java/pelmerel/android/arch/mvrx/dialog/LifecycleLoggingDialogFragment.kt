/*
 * A dialog fragment that logs each overridden lifecycle callback at warning level through Timber,
 * tagged with the runtime class's simple name so subclasses log under their own name. onAttach,
 * onCreateDialog and onCreateView log before delegating to super, and the other callbacks log
 * after super returns.
 */
package pelmerel.android.arch.mvrx.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import timber.log.Timber

open class LifecycleLoggingDialogFragment : DialogFragment() {

    override fun onAttach(context: Context) {
        // javaClass is the concrete subclass, so an instance of a subclass named PickerDialog logs
        // "Lifecycle onAttach PickerDialog".
        Timber.w("Lifecycle onAttach %s", javaClass.simpleName)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.w("Lifecycle onCreate %s", javaClass.simpleName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.w("Lifecycle onCreateDialog %s", javaClass.simpleName)
        // Logged before super, so the entry appears even if building the dialog throws.
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.w("Lifecycle onCreateView %s", javaClass.simpleName)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.w("Lifecycle onDestroy %s", javaClass.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.w("Lifecycle onDestroyView %s", javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        Timber.w("Lifecycle onPause %s", javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        Timber.w("Lifecycle onResume %s", javaClass.simpleName)
    }

    override fun onStop() {
        super.onStop()
        Timber.w("Lifecycle onStop %s", javaClass.simpleName)
    }
}
