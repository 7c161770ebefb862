package pelmerel.android.feature.documentmanager.workpermit.dates;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.dialog.DialogNavigator;

@DaggerGenerated
public final class WorkPermitDatesFragmentMembersInjector implements MembersInjector<WorkPermitDatesFragment> {

    @InjectedFieldSignature("pelmerel.android.feature.documentmanager.workpermit.dates.WorkPermitDatesFragment.dialogRouter")
    public static void injectDialogRouter(WorkPermitDatesFragment instance, Lazy<DialogNavigator> dialogRouter) {
        instance.dialogRouter = dialogRouter;
    }
}
