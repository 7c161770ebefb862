/*
 * Typed Epoxy controller base that keeps a Context for subclasses building models.
 */
package pelmerel.android.view.recyclerview.epoxyitems

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController

abstract class ContextAwareTypedEpoxyController<T>(
    open val context: Context
) : TypedEpoxyController<T>()
