/*
 * Fills the dialogRouter field of a WorkPermitDatesFragment with a DialogNavigator that is
 * resolved lazily. injectMembers wraps the stored provider in a new Lazy for each fragment and
 * hands it to the static setter, which can also be called on its own.
 */
package pelmerel.android.feature.documentmanager.workpermit.dates;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.dialog.DialogNavigator;

@DaggerGenerated
public final class WorkPermitDatesFragmentMembersInjector implements MembersInjector<WorkPermitDatesFragment> {
    private final Provider<DialogNavigator> dialogRouterProvider;

    public WorkPermitDatesFragmentMembersInjector(Provider<DialogNavigator> dialogRouterProvider) {
        this.dialogRouterProvider = dialogRouterProvider;
    }

    @Override
    public void injectMembers(WorkPermitDatesFragment instance) {
        // DoubleCheck.lazy calls the provider on the first get() and caches the result, so each
        // fragment resolves at most one DialogNavigator, and only if it asks.
        injectDialogRouter(instance, DoubleCheck.lazy(dialogRouterProvider));
    }

    @InjectedFieldSignature("pelmerel.android.feature.documentmanager.workpermit.dates.WorkPermitDatesFragment.dialogRouter")
    public static void injectDialogRouter(WorkPermitDatesFragment instance, Lazy<DialogNavigator> dialogRouter) {
        instance.dialogRouter = dialogRouter;
    }
}
