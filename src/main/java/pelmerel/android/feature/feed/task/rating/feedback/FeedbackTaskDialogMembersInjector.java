/*
 * Fills the router field of FeedbackTaskDialog from a Provider of Navigator. create builds the
 * injector, and injectMembers wraps the provider with DoubleCheck.lazy and passes it to
 * injectRouter, which writes the field.
 */
package pelmerel.android.feature.feed.task.rating.feedback;

import dagger.Lazy;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

/**
 * Sets the router field of FeedbackTaskDialog directly. The Lazy wrapper means the
 * Navigator is only obtained on the first get().
 */
@DaggerGenerated
public final class FeedbackTaskDialogMembersInjector implements MembersInjector<FeedbackTaskDialog> {
  /**
   * Held as given and only read when injectMembers wraps it.
   */
  private final Provider<Navigator> routerProvider;

  public FeedbackTaskDialogMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FeedbackTaskDialog> create(Provider<Navigator> routerProvider) {
    return new FeedbackTaskDialogMembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(FeedbackTaskDialog instance) {
    // DoubleCheck.lazy caches the first Navigator it obtains, so repeated get() calls on the
    // dialog's field return that same value.
    injectRouter(instance, DoubleCheck.lazy(routerProvider));
  }

    @InjectedFieldSignature("pelmerel.android.feature.feed.task.rating.feedback.FeedbackTaskDialog.router")
    public static void injectRouter(FeedbackTaskDialog instance, Lazy<Navigator> router) {
        instance.router = router;
    }
}
