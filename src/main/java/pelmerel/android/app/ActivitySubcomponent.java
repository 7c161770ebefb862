package pelmerel.android.app;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-level component. JalvizoModule bindings are visible only here and in fragments and
 * views below. FragmentComponentModule and ViewComponentModule attach those children. Each
 * activity obtains its interface by casting this component, so a new activity needs its entry
 * point added to this list. Otherwise the cast fails at runtime. The camera entry point comes from
 * a separate package but follows the same rule.
 */
@Subcomponent(modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentComponentModule.class, ViewComponentModule.class, pelmerel.android.data.JalvizoModule.class})
@ActivityScoped
public abstract class ActivitySubcomponent implements com.pelmerel.android.documentpicker.camera.CameraActivityEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
        pelmerel.android.app.ui.home.HomeActivityComponent,
        pelmerel.android.feature.documentmanager.preview.DocumentPreviewActivityEntryPoint,
        pelmerel.android.feature.documentmanager.scanner.DocumentScanActivityEntryPoint,
        pelmerel.android.feature.intro.IntroActivityEntryPoint,
        pelmerel.android.feature.login.LoginActivityEntryPoint,
        pelmerel.android.feature.registration.RegistrationActivityEntryPoint,
        pelmerel.android.feature.registration.RegistrationSuccessActivityEntryPoint,
        pelmerel.android.feature.registration.VerificationActivityEntryPoint,
        pelmerel.android.feature.registration.inactive.InactivatedStatusActivityInjector,
        pelmerel.android.feature.samplejobs.SampleJobFeedEntryPoint,
        pelmerel.android.feature.splash.SplashActivityEntryPoint {

    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
}
