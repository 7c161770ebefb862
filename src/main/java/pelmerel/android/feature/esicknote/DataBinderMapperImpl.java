/*
 * Resolves data binding objects for this module's six item layouts. A layout id from the framework
 * is first turned into a local index from one to six through layoutIdMap. getDataBinder then
 * checks that the inflated root view carries the matching "layout/..._0" tag and builds the
 * binding class tied to that index. getLayoutId works the other way, from tag string to layout id,
 * through InnerLayoutIdLookup. Layouts this module does not own yield null or 0, and
 * collectDependencies gives the framework the mappers of other modules and libraries to try
 * instead.
 */
package pelmerel.android.feature.esicknote;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import pelmerel.android.feature.esicknote.databinding.ImageTextBindingImpl;
import pelmerel.android.feature.esicknote.databinding.PdfViewerBinding;
import pelmerel.android.feature.esicknote.databinding.SickNoteLabelBinding;
import pelmerel.android.feature.esicknote.databinding.SickNoteOptionBinding;
import pelmerel.android.feature.esicknote.databinding.SickNoteTextBinding;
import pelmerel.android.feature.esicknote.databinding.TextItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes used as the switch cases. layoutIdMap stores the literals 1 to 6 rather than
     * these names, so renumbering one side means changing the other. They must stay positive
     * because 0 means "not found".
     */
    private static final int LAYOUT_VIEWHOLDERDATEENTRYSECTION = 1;
    private static final int LAYOUT_VIEWHOLDERIMAGEPREVIEW = 2;
    private static final int LAYOUT_VIEWHOLDERLANDINGITEM = 3;
    private static final int LAYOUT_VIEWHOLDERPDFPREVIEW = 4;
    private static final int LAYOUT_VIEWHOLDERSIMPLETEXT12 = 5;
    private static final int LAYOUT_VIEWHOLDERSIMPLETEXT14 = 6;

    /**
     * Keys are layout ids from LayoutIds and values are local indexes. SparseIntArray.get returns
     * 0 for a missing key, which getDataBinder treats as a layout belonging to another module.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        layoutIdMap.put(LayoutIds.dateEntrySection, 1);
        layoutIdMap.put(LayoutIds.imagePreview, 2);
        layoutIdMap.put(LayoutIds.landingItem, 3);
        layoutIdMap.put(LayoutIds.pdfPreview, 4);
        layoutIdMap.put(LayoutIds.simpleText12, 5);
        layoutIdMap.put(LayoutIds.simpleText14, 6);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Seven mappers for the libraries and modules this one builds on. The framework asks them
        // about layout ids and tags that this class answers with null or 0. Each call creates new
        // instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new com.pelmerel.android.documentpicker.DataBinderMapperImpl());
        result.add(new pelmerel.android.feature.commons.DataBinderMapperImpl());
        result.add(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
        result.add(new pelmerel.android.ui.DataBinderMapperImpl());
        result.add(new pelmerel.android.view.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: an id equal to LayoutIds.pdfPreview maps to 4 and reaches the PdfViewerBinding
        // case, while an id missing from the map maps to 0 and falls through to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked only after the layout is known to belong here, so this mapper
            // never rejects untagged views of other modules' layouts.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_VIEWHOLDERDATEENTRYSECTION: {
                    // Each case pairs one index with one tag and one binding class. A tag from any
                    // other layout throws instead of building a binding over a mismatched view
                    // tree.
                    if("layout/view_holder_date_entry_section_0".equals(tag)) {
                        return new TextItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_date_entry_section is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERIMAGEPREVIEW: {
                    if("layout/view_holder_image_preview_0".equals(tag)) {
                        return new ImageTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_image_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERLANDINGITEM: {
                    if("layout/view_holder_landing_item_0".equals(tag)) {
                        return new SickNoteOptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_landing_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERPDFPREVIEW: {
                    if("layout/view_holder_pdf_preview_0".equals(tag)) {
                        return new PdfViewerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_pdf_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERSIMPLETEXT12: {
                    if("layout/view_holder_simple_text_12_0".equals(tag)) {
                        return new SickNoteTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_simple_text_12 is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERSIMPLETEXT14: {
                    if("layout/view_holder_simple_text_14_0".equals(tag)) {
                        return new SickNoteLabelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_simple_text_14 is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from layoutIdMap; every known index either returns a
        // binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root variant. A null or empty array gives null, and for a known layout only the
        // first view's tag is checked. Whatever the tag, this method returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        if(layoutIdMap.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Variable names are only used in error messages; this module resolves none of its own.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two
            // apart.
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    private static class InnerLayoutIdLookup {
        /**
         * Kept in a nested class so the map is built on the first getLayoutId call rather than
         * when the mapper loads. Its keys must match the tag strings tested in getDataBinder
         * exactly.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/view_holder_date_entry_section_0", Integer.valueOf(LayoutIds.dateEntrySection));
            sKeys.put("layout/view_holder_image_preview_0", Integer.valueOf(LayoutIds.imagePreview));
            sKeys.put("layout/view_holder_landing_item_0", Integer.valueOf(LayoutIds.landingItem));
            sKeys.put("layout/view_holder_pdf_preview_0", Integer.valueOf(LayoutIds.pdfPreview));
            sKeys.put("layout/view_holder_simple_text_12_0", Integer.valueOf(LayoutIds.simpleText12));
            sKeys.put("layout/view_holder_simple_text_14_0", Integer.valueOf(LayoutIds.simpleText14));
        }
    }
}
