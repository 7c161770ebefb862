package pelmerel.android.feature.feed.task.rating.feedback;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

/**
 * Sets the router field of FeedbackTaskDialogFragment directly. The Lazy wrapper means the
 * Navigator2 is only obtained on the first get().
 */
@DaggerGenerated
public final class FeedbackTaskDialogMembersInjector implements MembersInjector<FeedbackTaskDialogFragment> {
    @InjectedFieldSignature("pelmerel.android.feature.feed.task.rating.feedback.FeedbackTaskDialogFragment.router")
    public static void injectRouter(FeedbackTaskDialogFragment instance, Lazy<Navigator2> router) {
        instance.router = router;
    }
}
