// Stand-in for the XS2A bank-transfer wizard (com.fintecsystems.xs2awizard), which no registry
// serves here. The real wizard leads the user through a bank login and a transfer on the
// provider's server; this one shows a single button that ends the transfer as done, and hands
// that to the callbacks registered on its fragment manager.
package com.fintecsystems.xs2awizard.wrappers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fintecsystems.xs2awizard.components.XS2AWizardLanguage
import com.fintecsystems.xs2awizard.components.theme.XS2ATheme
import java.util.WeakHashMap

/** What the wizard tells its host: the transfer is done, or the user left it. */
interface XS2AWizardCallbackListener {
    fun onFinish(credentials: String?)
    fun onAbort()
}

private val callbacksByManager = WeakHashMap<FragmentManager, XS2AWizardCallbackListener>()

/** Registers the callbacks for the wizards of this fragment manager while owner lives. */
fun FragmentManager.setXs2aCallbacks(owner: LifecycleOwner, callbacks: XS2AWizardCallbackListener) {
    val manager = this
    callbacksByManager[manager] = callbacks
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) callbacksByManager.remove(manager)
    })
}

class XS2AWizardFragment(
    val sessionKey: String,
    val backendURL: String?,
    val theme: XS2ATheme?,
    val logoResource: Int,
    val language: XS2AWizardLanguage?,
    val enableScroll: Boolean,
    val enableBackButton: Boolean,
    val enableAutomaticRetry: Boolean,
) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            text = if (language == XS2AWizardLanguage.DE) "Überweisung abgeschlossen" else "Transfer done"
            theme?.let {
                setBackgroundColor(it.submitButtonStyle.backgroundColor.color)
                setTextColor(it.submitButtonStyle.textColor.color)
            }
            setOnClickListener { callbacksByManager[parentFragmentManager]?.onFinish(sessionKey) }
        }
}
