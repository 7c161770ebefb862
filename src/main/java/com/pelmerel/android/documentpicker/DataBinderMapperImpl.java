/*
 * Maps layout ids to generated bindings for this module, but it binds none of its own: both
 * getDataBinder overloads return null, getLayoutId returns 0 and convertBrIdToString returns null.
 * Lookups therefore rely on the mappers that collectDependencies supplies.
 */
package com.pelmerel.android.documentpicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Holds no entries, so get returns 0 for every layout id and the tag checks below never throw.
   */
  private static final SparseIntArray emptySparseArray = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent factory,
      View view, int layoutId) {
    if(emptySparseArray.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent factory,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(emptySparseArray.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No layout of this module is data-bound.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module declares no binding variables of its own.
    return null;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding two mappers, the base-adapter mapper and the view
    // module's, so layouts those modules own resolve through them.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pelmerel.android.view.DataBinderMapperImpl());
    return result;
  }
}
