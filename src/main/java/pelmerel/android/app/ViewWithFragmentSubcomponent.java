/*
 * Lists no modules and reuses the @ViewScoped annotation of ViewSubcomponent, yet each built
 * instance keeps its own scoped objects, separate from any ViewSubcomponent's.
 */
package pelmerel.android.app;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
}
