package pelmerel.android.app.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.pelmerel.android.documentpicker.FileHelper;
import com.pelmerel.android.documentpicker.GeniusPdfGenerator;

/**
 * Supplies FileHelper from a Context and a GeniusPdfGenerator. WorkPermitInteractorFactory takes a
 * FileHelper.
 */
@DaggerGenerated
public final class DocumentPickerFactory implements Factory<FileHelper> {
  public static FileHelper provideDocumentPicker(Context context, GeniusPdfGenerator pdfGenerator) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideDocumentPicker(context, pdfGenerator));
  }
}
