/*
 * Fills two fields of the paper sick note preview fragment, the document picker launcher and the
 * navigator, each from its own provider. injectMembers asks both providers and assigns the results
 * through the static helpers. Each helper can also be called on its own to set a single field.
 */
package pelmerel.android.feature.esicknote.papersicknote.preview;

import com.pelmerel.android.documentpicker.DocumentPickerLauncher;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class PreviewSickNoteFragment_MembersInjector implements MembersInjector<PreviewSickNoteFragment> {
  private final Provider<DocumentPickerLauncher> documentPickerProvider;
  private final Provider<Navigator> routerProvider;

  public PreviewSickNoteFragment_MembersInjector(Provider<DocumentPickerLauncher> documentPickerProvider, Provider<Navigator> routerProvider) {
    this.documentPickerProvider = documentPickerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(PreviewSickNoteFragment instance) {
    // The document picker is assigned before the router, and each provider is asked once per
    // injection.
    injectDocumentPicker(instance, documentPickerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.esicknote.papersicknote.preview.PreviewSickNoteFragment.documentPicker")
  public static void injectDocumentPicker(PreviewSickNoteFragment instance,
      DocumentPickerLauncher documentPicker) {
    // Direct assignment with no null check, so the field must be reachable from this package.
    instance.documentPicker = documentPicker;
  }

  @InjectedFieldSignature("pelmerel.android.feature.esicknote.papersicknote.preview.PreviewSickNoteFragment.router")
  public static void injectRouter(PreviewSickNoteFragment instance, Navigator router) {
    instance.router = router;
  }
}
