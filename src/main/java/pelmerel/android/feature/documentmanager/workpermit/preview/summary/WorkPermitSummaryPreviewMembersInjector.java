/*
 * Sets the documentPicker field of a WorkPermitSummaryPreviewFragment. injectMembers fetches a
 * DocumentPickerLauncher from the provider and hands it to the static injectDocumentPicker, which
 * other code can also call directly with an instance it already holds.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.summary;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import com.pelmerel.android.documentpicker.DocumentPickerLauncher;

/**
 * A {@link dagger.MembersInjector} implementation for {@link pelmerel.android.feature.documentmanager.workpermit.preview.summary.WorkPermitSummaryPreviewFragment}.
 */
@DaggerGenerated
public final class WorkPermitSummaryPreviewMembersInjector implements MembersInjector<WorkPermitSummaryPreviewFragment> {
  private final Provider<DocumentPickerLauncher> documentPickerProvider;

  public WorkPermitSummaryPreviewMembersInjector(Provider<DocumentPickerLauncher> documentPickerProvider) {
    this.documentPickerProvider = documentPickerProvider;
  }

  @Override
  public void injectMembers(WorkPermitSummaryPreviewFragment instance) {
    // A new get call is made for every injected fragment; whether the same launcher comes back
    // depends on how its binding is scoped.
    injectDocumentPicker(instance, documentPickerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.documentmanager.workpermit.preview.summary.WorkPermitSummaryPreviewFragment.documentPicker")
  public static void injectDocumentPicker(WorkPermitSummaryPreviewFragment instance,
      DocumentPickerLauncher documentPicker) {
    // Direct field assignment, so the field cannot be private.
    instance.documentPicker = documentPicker;
  }
}
