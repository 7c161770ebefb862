package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

/**
 * Sets the router field of FeedbackJobSentimentDialogFragment directly. The Lazy wrapper means the
 * Navigator2 is only obtained on the first get(), not during injection.
 */
@DaggerGenerated
public final class JobSentimentDialogMembersInjector implements MembersInjector<FeedbackJobSentimentDialogFragment> {
    @InjectedFieldSignature("pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.FeedbackJobSentimentDialogFragment.router")
    public static void injectRouter(FeedbackJobSentimentDialogFragment instance, Lazy<Navigator2> router) {
        instance.router = router;
    }
}
