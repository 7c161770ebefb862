/*
 * Sets the router field of FeedbackJobBySentimentDialog. create builds the injector from a
 * Provider of Navigator. injectMembers turns that provider into a DoubleCheck lazy and passes it
 * to the static injectRouter, which assigns the field, so the dialog keeps a Lazy and not a
 * Navigator.
 */
package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption;

import dagger.Lazy;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

/**
 * Sets the router field of FeedbackJobBySentimentDialog directly. The Lazy wrapper means the
 * Navigator is only obtained on the first get(), not during injection.
 */
@DaggerGenerated
public final class JobSentimentDialogMembersInjector implements MembersInjector<FeedbackJobBySentimentDialog> {
  /**
   * Kept unchanged; each injectMembers call wraps it.
   */
  private final Provider<Navigator> routerProvider;

  public JobSentimentDialogMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FeedbackJobBySentimentDialog> create(Provider<Navigator> routerProvider) {
    return new JobSentimentDialogMembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(FeedbackJobBySentimentDialog instance) {
    // DoubleCheck.lazy caches the first value it obtains, so later get() calls on the field return
    // the same Navigator.
    injectRouter(instance, DoubleCheck.lazy(routerProvider));
  }

    @InjectedFieldSignature("pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.FeedbackJobBySentimentDialog.router")
    public static void injectRouter(FeedbackJobBySentimentDialog instance, Lazy<Navigator> router) {
        instance.router = router;
    }
}
