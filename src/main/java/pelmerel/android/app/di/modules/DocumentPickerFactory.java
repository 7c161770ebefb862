/*
 * Builds a FileHelper from a Context and a GeniusPdfGenerator through
 * AppProvidesModule.INSTANCE.provideDocumentPicker. get() resolves the Context provider first and
 * the PDF generator provider second, then calls the static provideDocumentPicker, which
 * null-checks the module result. WorkPermitInteractorFactory takes a FileHelper as one of its
 * inputs.
 */
package pelmerel.android.app.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.pelmerel.android.documentpicker.FileHelper;
import com.pelmerel.android.documentpicker.GeniusPdfGenerator;

@DaggerGenerated
public final class DocumentPickerFactory implements Factory<FileHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<GeniusPdfGenerator> pdfGeneratorProvider;

  public DocumentPickerFactory(Provider<Context> contextProvider, Provider<GeniusPdfGenerator> pdfGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.pdfGeneratorProvider = pdfGeneratorProvider;
  }

  @Override
  public FileHelper get() {
    return provideDocumentPicker(contextProvider.get(), pdfGeneratorProvider.get());
  }

  public static DocumentPickerFactory create(Provider<Context> contextProvider, Provider<GeniusPdfGenerator> pdfGeneratorProvider) {
    return new DocumentPickerFactory(contextProvider, pdfGeneratorProvider);
  }

  /**
   * Static, so it can be called with ready values without building a factory; the null check still
   * applies.
   */
  public static FileHelper provideDocumentPicker(Context context, GeniusPdfGenerator pdfGenerator) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideDocumentPicker(context, pdfGenerator));
  }
}
