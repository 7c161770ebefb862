/*
 * View-scoped child of ActivitySubcomponent with no modules of its own; @ViewScoped objects are
 * shared only within one built instance.
 */
package pelmerel.android.app;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class ViewSubcomponent implements ViewComponent, GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
}
