/*
 * Resolves data-binding classes for this module's ten view holder layouts. A layout id is first
 * mapped to a case number. The root view's tag is then checked against the one tag string that
 * case accepts, and the matching binding is built. getLayoutId works the other way, from tag to
 * layout id, and collectDependencies lists other modules' mappers so the caller can consult them
 * too. Both tables are static and filled once, so a new layout needs an entry in each table and a
 * case in getDataBinder.
 */
package pelmerel.android.feature.documentmanager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import pelmerel.android.feature.documentmanager.databinding.ClickableTextBinding;
import pelmerel.android.feature.documentmanager.databinding.DocumentActionBinding;
import pelmerel.android.feature.documentmanager.databinding.DocumentButtonBinding;
import pelmerel.android.feature.documentmanager.databinding.DocumentCardBinding;
import pelmerel.android.feature.documentmanager.databinding.ViewHolderExpiringDocumentCardBindingImpl;
import pelmerel.android.feature.documentmanager.databinding.DocumentIconsBindingImpl;
import pelmerel.android.feature.documentmanager.databinding.DocumentSectionBinding;
import pelmerel.android.feature.documentmanager.databinding.DocumentViewerBindingImpl;
import pelmerel.android.feature.documentmanager.databinding.TitleSubtitleBinding;
import pelmerel.android.feature.documentmanager.databinding.ValueTextBinding;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  // Maps layout ids to the binding cases handled below.
  private static final SparseIntArray viewIdToLayoutIds = new SparseIntArray(10);

  static {
    // Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which
    // getDataBinder reads as a layout this class does not handle.
    viewIdToLayoutIds.put(LayoutIds.VIEW_HOLDER_DOCUMENT_FEED_EMPTY_VIEW, 1);
    viewIdToLayoutIds.put(LayoutIds.VIEW_HOLDER_DOCUMENT_TYPE_PICKER_ITEM, 2);
    viewIdToLayoutIds.put(LayoutIds.VIEW_HOLDER_EXPIRING_DOCUMENT_CARD, 3);
    viewIdToLayoutIds.put(LayoutIds.VIEW_HOLDER_REQUESTED_DOCUMENT_ONBOARDED_CARD, 4);
    viewIdToLayoutIds.put(LayoutIds.VIEW_HOLDER_REQUESTED_DOCUMENT_ONBOARDING_CARD, 5);
    viewIdToLayoutIds.put(LayoutIds.VIEW_HOLDER_UPLOADED_DOCUMENT_ITEM, 6);
    viewIdToLayoutIds.put(LayoutIds.VIEW_HOLDER_UPLOADED_DOCUMENT_TYPE_HEADER, 7);
    viewIdToLayoutIds.put(LayoutIds.VIEW_HOLDER_WORK_PERMIT_INSTRUCTIONS, 8);
    viewIdToLayoutIds.put(LayoutIds.VIEW_HOLDER_WORK_PERMIT_TYPE, 9);
    viewIdToLayoutIds.put(LayoutIds.VIEW_HOLDER_WORK_PERMIT_TYPE_HELP_CENTER, 10);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Builds a new list on each call; the capacity of 6 matches the six mappers added.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.pelmerel.android.documentpicker.DataBinderMapperImpl());
    result.add(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
    result.add(new pelmerel.android.ui.DataBinderMapperImpl());
    result.add(new pelmerel.android.view.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, LayoutIds.VIEW_HOLDER_EXPIRING_DOCUMENT_CARD gives 3, and with tag
    // "layout/view_holder_expiring_document_card_0" case 3 returns a
    // ViewHolderExpiringDocumentCardBindingImpl. An id not in the table gives 0, and the method
    // returns null without reading the tag.
    int localizedLayoutId = viewIdToLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout id, a view without a tag fails with RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, ending in _0. Any other tag, including one for a
      // different layout, throws an IllegalArgumentException that quotes the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/view_holder_document_feed_empty_view_0".equals(tag)) {
            return new DocumentActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_document_feed_empty_view is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/view_holder_document_type_picker_item_0".equals(tag)) {
            return new ClickableTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_document_type_picker_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/view_holder_expiring_document_card_0".equals(tag)) {
            return new ViewHolderExpiringDocumentCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_expiring_document_card is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/view_holder_requested_document_onboarded_card_0".equals(tag)) {
            return new DocumentSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_requested_document_onboarded_card is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/view_holder_requested_document_onboarding_card_0".equals(tag)) {
            return new DocumentCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_requested_document_onboarding_card is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/view_holder_uploaded_document_item_0".equals(tag)) {
            return new TitleSubtitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_uploaded_document_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/view_holder_uploaded_document_type_header_0".equals(tag)) {
            return new ValueTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_uploaded_document_type_header is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/view_holder_work_permit_instructions_0".equals(tag)) {
            return new DocumentIconsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_work_permit_instructions is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/view_holder_work_permit_type_0".equals(tag)) {
            return new DocumentViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_work_permit_type is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/view_holder_work_permit_type_help_center_0".equals(tag)) {
            return new DocumentButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_work_permit_type_help_center is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the table; a known id either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] is read only when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewIdToLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // A null tag yields 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly: "layout/view_holder_work_permit_type_0" maps to
    // LayoutIds.VIEW_HOLDER_WORK_PERMIT_TYPE, while the same name without the _0 suffix is not a
    // key and yields 0.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Holding the map in a nested class defers filling it until getLayoutId first reaches it with a
   * non-null tag, since a class's static initializer runs on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Ten entries whose keys are the same tag strings getDataBinder accepts, each mapped back to
     * the layout id that selects that case.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/view_holder_document_feed_empty_view_0", Integer.valueOf(LayoutIds.VIEW_HOLDER_DOCUMENT_FEED_EMPTY_VIEW));
      sKeys.put("layout/view_holder_document_type_picker_item_0", Integer.valueOf(LayoutIds.VIEW_HOLDER_DOCUMENT_TYPE_PICKER_ITEM));
      sKeys.put("layout/view_holder_expiring_document_card_0", Integer.valueOf(LayoutIds.VIEW_HOLDER_EXPIRING_DOCUMENT_CARD));
      sKeys.put("layout/view_holder_requested_document_onboarded_card_0", Integer.valueOf(LayoutIds.VIEW_HOLDER_REQUESTED_DOCUMENT_ONBOARDED_CARD));
      sKeys.put("layout/view_holder_requested_document_onboarding_card_0", Integer.valueOf(LayoutIds.VIEW_HOLDER_REQUESTED_DOCUMENT_ONBOARDING_CARD));
      sKeys.put("layout/view_holder_uploaded_document_item_0", Integer.valueOf(LayoutIds.VIEW_HOLDER_UPLOADED_DOCUMENT_ITEM));
      sKeys.put("layout/view_holder_uploaded_document_type_header_0", Integer.valueOf(LayoutIds.VIEW_HOLDER_UPLOADED_DOCUMENT_TYPE_HEADER));
      sKeys.put("layout/view_holder_work_permit_instructions_0", Integer.valueOf(LayoutIds.VIEW_HOLDER_WORK_PERMIT_INSTRUCTIONS));
      sKeys.put("layout/view_holder_work_permit_type_0", Integer.valueOf(LayoutIds.VIEW_HOLDER_WORK_PERMIT_TYPE));
      sKeys.put("layout/view_holder_work_permit_type_help_center_0", Integer.valueOf(LayoutIds.VIEW_HOLDER_WORK_PERMIT_TYPE_HELP_CENTER));
    }
  }
}
