/*
 * Gives a fragment's arguments Bundle on demand, as a zero-argument function.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArguments(
    private val fragment: Fragment
) : Function0<Bundle> {

    /**
     * Fails fast instead of substituting an empty Bundle when no arguments were set.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
