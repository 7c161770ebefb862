/*
 * Sets ImageUploadFragment's dialogRouter field to a lazy handle backed by the DialogNavigator
 * provider. The navigator is not fetched until the fragment first uses the handle.
 */
package pelmerel.android.feature.commons.fragments;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.dialog.DialogNavigator;

@DaggerGenerated
public final class ImageUploadFragmentInjector implements MembersInjector<ImageUploadFragment> {
  private final Provider<DialogNavigator> dialogRouterProvider;

  public ImageUploadFragmentInjector(Provider<DialogNavigator> dialogRouterProvider) {
    this.dialogRouterProvider = dialogRouterProvider;
  }

  @Override
  public void injectMembers(ImageUploadFragment instance) {
    // DoubleCheck.lazy asks the provider at most once and returns the same instance after that.
    // Each injectMembers call creates a new handle.
    injectDialogRouter(instance, DoubleCheck.lazy(dialogRouterProvider));
  }

  @InjectedFieldSignature("pelmerel.android.feature.commons.fragments.ImageUploadFragment.dialogRouter")
  public static void injectDialogRouter(ImageUploadFragment instance,
      Lazy<DialogNavigator> dialogRouter) {
    // Assigns the field directly, so dialogRouter must be visible from this package.
    instance.dialogRouter = dialogRouter;
  }
}
