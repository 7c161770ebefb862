/*
 * Resolves data-binding objects for this module's four layouts. A layout id is mapped to a small
 * code, the root view's tag is checked against the single tag expected for that layout, and the
 * matching binding class is constructed. getLayoutId does the reverse, turning a tag string into a
 * layout id. collectDependencies returns the mappers of five other modules as this one's
 * dependencies. Unknown ids and tags give null or 0. A known id whose view has a missing or
 * different tag throws instead.
 */
package pelmerel.android.feature.digitalsignature;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import pelmerel.android.feature.digitalsignature.databinding.DigitalSignatureDetailsBindingImpl;
import pelmerel.android.feature.digitalsignature.databinding.DigitalSignatureMainBindingImpl;
import pelmerel.android.feature.digitalsignature.databinding.DigitalSignatureStringBindingImpl;
import pelmerel.android.feature.digitalsignature.databinding.DigitalSignatureTextBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the binding kinds handled below
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(4) {
    {
      // Codes 1 to 4 are the case labels in getDataBinder. 0 is never used, because
      // SparseIntArray.get returns 0 for an absent key.
      put(DigitalSignatureLayoutIds.digitalsignature_view_holder_deadline_introduction_item, 1);
      put(DigitalSignatureLayoutIds.digitalsignature_view_holder_description, 2);
      put(DigitalSignatureLayoutIds.digitalsignature_view_holder_title, 3);
      put(DigitalSignatureLayoutIds.video_identification_intro, 4);
    }
  };

  @Override
  public List<DataBinderMapper> collectDependencies() {
      // A new list is built on each call, with capacity matching the five mappers added.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
      result.add(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
      result.add(new pelmerel.android.ui.DataBinderMapperImpl());
      result.add(new pelmerel.android.view.DataBinderMapperImpl());
      return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the title layout id gives 3. An id from another module gives 0 and falls
    // through to null.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout must have been inflated with its tag, so a view without a tag is treated
        // as an error rather than skipped.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/digitalsignature_view_holder_deadline_introduction_item_0".equals(tag)) {
            return new DigitalSignatureDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for digitalsignature_view_holder_deadline_introduction_item is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/digitalsignature_view_holder_description_0".equals(tag)) {
            return new DigitalSignatureStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for digitalsignature_view_holder_description is invalid. Received: " + tag);
        }
        case  3: {
          // For code 3, the tag must equal this exact string. Any other tag throws the
          // IllegalArgumentException below, with the received tag in the message.
          if("layout/digitalsignature_view_holder_title_0".equals(tag)) {
            return new DigitalSignatureTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for digitalsignature_view_holder_title is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/video_identification_intro_0".equals(tag)) {
            return new DigitalSignatureMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_identification_intro is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/video_identification_intro_0" returns the video_identification_intro
    // layout id.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * This map lives in a nested holder class, so it is filled on the first getLayoutId call rather
   * than when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/digitalsignature_view_holder_deadline_introduction_item_0", Integer.valueOf(DigitalSignatureLayoutIds.digitalsignature_view_holder_deadline_introduction_item));
      sKeys.put("layout/digitalsignature_view_holder_description_0", Integer.valueOf(DigitalSignatureLayoutIds.digitalsignature_view_holder_description));
      sKeys.put("layout/digitalsignature_view_holder_title_0", Integer.valueOf(DigitalSignatureLayoutIds.digitalsignature_view_holder_title));
      sKeys.put("layout/video_identification_intro_0", Integer.valueOf(DigitalSignatureLayoutIds.video_identification_intro));
    }
  }
}
