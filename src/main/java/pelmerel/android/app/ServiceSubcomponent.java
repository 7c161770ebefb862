/*
 * Service-scoped child of AppComponent, attached by ServiceComponentModule. It lists no modules,
 * so its bindings come from AppComponent or from injectable service-scoped classes.
 */
package pelmerel.android.app;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ServiceScoped
public abstract class ServiceSubcomponent implements ServiceComponent, GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
}
