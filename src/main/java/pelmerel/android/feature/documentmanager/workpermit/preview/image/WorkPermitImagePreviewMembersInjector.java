/*
 * Sets the documentPicker field of a WorkPermitImagePreviewFragment. injectMembers takes a value
 * from the provider and passes it to the static injectDocumentPicker, which callers that already
 * hold a DocumentPickerLauncher can also use directly.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.image;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import com.pelmerel.android.documentpicker.DocumentPickerLauncher;

/**
 * A {@link dagger.MembersInjector} implementation for {@link pelmerel.android.feature.documentmanager.workpermit.preview.image.WorkPermitImagePreviewFragment}.
 */
@DaggerGenerated
public final class WorkPermitImagePreviewMembersInjector implements MembersInjector<WorkPermitImagePreviewFragment> {
  private final Provider<DocumentPickerLauncher> documentPickerProvider;

  public WorkPermitImagePreviewMembersInjector(Provider<DocumentPickerLauncher> documentPickerProvider) {
    this.documentPickerProvider = documentPickerProvider;
  }

  @Override
  public void injectMembers(WorkPermitImagePreviewFragment instance) {
    // The provider is asked on every call, so whether fragments share one launcher depends on how
    // its binding is scoped.
    injectDocumentPicker(instance, documentPickerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.documentmanager.workpermit.preview.image.WorkPermitImagePreviewFragment.documentPicker")
  public static void injectDocumentPicker(WorkPermitImagePreviewFragment instance,
      DocumentPickerLauncher documentPicker) {
    // Assigns the field directly, so it must be visible from this package and not private.
    instance.documentPicker = documentPicker;
  }
}
