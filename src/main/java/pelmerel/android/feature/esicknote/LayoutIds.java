/*
 * Maps short constant names onto generated layout resource ids, so the row models in this package
 * return a constant from getDefaultLayout.
 */
package pelmerel.android.feature.esicknote;

/**
 * Layouts of the sick-note screens and their Epoxy rows.
 */
public final class LayoutIds {
  public static final int dateEntrySection = R.layout.view_holder_date_entry_section;

  public static final int esickNote = R.layout.esick_note;

  public static final int esickNoteList = R.layout.esick_note_list;

  public static final int esickNoteLoading = R.layout.esick_note_loading;

  public static final int imagePreview = R.layout.view_holder_image_preview;

  /**
   * Returned by LandingItemBindingModel.getDefaultLayout; this layout must declare each variable
   * that model binds.
   */
  public static final int landingItem = R.layout.view_holder_landing_item;

  public static final int pdfPreview = R.layout.view_holder_pdf_preview;

  public static final int simpleText12 = R.layout.view_holder_simple_text_12;

  public static final int simpleText14 = R.layout.view_holder_simple_text_14;
}
