/*
 * Root singleton component of the release graph. It merges the listed data, network, feature and
 * app modules with ApplicationContextModule, whose Application is supplied by BaseAppShell when it
 * builds the component. Through ActivityRetainedComponentModule and ServiceComponentModule it
 * becomes the parent of the retained and service subcomponents, and every binding declared here is
 * visible to them and to the components below them. The implemented interfaces are entry points
 * reached by casting: Hilt's managers cast it to fetch child builders, and BaseAppShell.onCreate
 * casts it to ReleaseAppShellEntryPoint to inject the application.
 */
package pelmerel.android.app;

import dagger.Component;
import javax.inject.Singleton;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import pelmerel.android.app.notifications.BrazeBroadcastReceiverComponent;
import pelmerel.android.arch.ui.BaseActivity.ActivityEntryPoint;
import pelmerel.android.arch.viewmodel.ViewModelEntryPoint;
import pelmerel.android.feature.profilemenu.ProfileMenuModule;
import pelmerel.android.feature.profilemenu.ProfileMenuAbstractModule;

@Singleton
@Component(modules = {pelmerel.android.data.SchedulersModule.class, pelmerel.android.feature.feed.task.apprating.AppRatingPreferencesModule.class,
        ApplicationContextModule.class, pelmerel.android.app.di.modules.AppProvidesModule.class, pelmerel.android.feature.detail.DetailModule.class,
        pelmerel.android.feature.digitalsignature.DigitalSignatureModule.class, pelmerel.android.feature.digitalsignature.DigitalSignatureBindingModule.class,
        pelmerel.android.feature.documentmanager.DocumentManagerModule.class, pelmerel.android.feature.documentmanager.DocumentManagerBindingModule.class,
        pelmerel.android.feature.documentmanager.preview.PreviewModule.class,
        pelmerel.android.feature.esicknote.di.SickNoteModule.class, pelmerel.android.feature.commons.CommonsModule.class,
        pelmerel.android.feature.feed.FeedJobsModule.class, pelmerel.android.feature.feed.FeedModule.class, pelmerel.android.app.ui.home.SingletonUiModule.class,
        pelmerel.android.feature.intro.IntroModule.class, pelmerel.android.feature.login.LoginModule.class,
        pelmerel.android.feature.offerdecline.OfferDeclineModule.class, pelmerel.android.feature.offerfilter.OfferFilterModule.class,
        pelmerel.android.feature.onboarding.OnboardingModule.class, ProfileMenuModule.class, ProfileMenuAbstractModule.class,
        pelmerel.android.feature.registration.RegistrationModule.class, pelmerel.android.feature.registration.RegistrationModule2.class,
        pelmerel.android.app.di.AppModule.class, ActivityRetainedComponentModule.class,
        ServiceComponentModule.class,
        pelmerel.android.data.remote.NetworkModule.class, pelmerel.android.feature.profilemenu.chatbot.ChatModule.class,
        pelmerel.android.feature.samplejobs.SampleJobHiltModule.class,
        pelmerel.android.feature.splash.SplashModule.class, pelmerel.android.feature.todomanager.TodoManagerModule.class,
        pelmerel.android.arch.ArchModule.class})
public abstract class AppComponent implements
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent,
        ReleaseAppShellEntryPoint,
        BrazeBroadcastReceiverComponent,
        ActivityEntryPoint,
        ViewModelEntryPoint {

}
