package pelmerel.android.feature.feed.training;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;
import pelmerel.android.arch.navigation.dialog.DialogNavigator;

/**
 * Static setters assign the fields directly. This requires dialogRouter and router on
 * TrainingFeedFragment to be visible to this package.
 */
@DaggerGenerated
public final class TrainingFeedFragment_MembersInjector implements MembersInjector<TrainingFeedFragment> {
    @InjectedFieldSignature("pelmerel.android.feature.feed.training.TrainingFeedFragment.dialogRouter")
    public static void injectDialogRouter(TrainingFeedFragment trainingFeedFragment, DialogNavigator dialogNavigator) {
        // Renaming or making this field private breaks this class, and with it the compile.
        trainingFeedFragment.dialogRouter = dialogNavigator;
    }

    @InjectedFieldSignature("pelmerel.android.feature.feed.training.TrainingFeedFragment.router")
    public static void injectRouter(TrainingFeedFragment trainingFeedFragment, Navigator2 navigator2) {
        trainingFeedFragment.router = navigator2;
    }
}
