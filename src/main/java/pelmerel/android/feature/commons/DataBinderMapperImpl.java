/*
 * Resolves data binding classes for dialog_title_message_image, the one data-bound layout here.
 * getDataBinder turns a layout id into a local index through layoutIds, checks the root view's tag
 * and builds DialogTitleMessageImageBinding. getLayoutId maps a tag back to the layout id.
 * collectDependencies returns the mappers of other modules so that their layouts can be resolved
 * too.
 */
package pelmerel.android.feature.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are local indices from 1. SparseIntArray returns 0 for
   * an unknown key, which the > 0 checks treat as a layout this mapper does not handle.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(pelmerel.android.feature.commons.CommonsLayoutIds.layoutDialogTitleMessageImage, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
    result.add(new pelmerel.android.ui.DataBinderMapperImpl());
    result.add(new pelmerel.android.view.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // dialog_title_message_image
        case 1: {
          // The tag must match exactly, including the _0 suffix. Any other tag on this layout
          // throws instead of returning null.
          if ("layout/dialog_title_message_image_0".equals(tag)) {
            return new pelmerel.android.feature.commons.databinding.DialogTitleMessageImageBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_title_message_image is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that the layout id is not handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For the array form, a known layout fails only when the first view has no tag. Every other
    // case returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0, the same "none" value that the layout id lookups use.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only BR id 0 is known, so convertBrIdToString returns null for any other id.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_title_message_image_0", pelmerel.android.feature.commons.CommonsLayoutIds.layoutDialogTitleMessageImage);
    }
  }
}
