/*
 * Binds a layout of a ConstraintLayout container and a TextView to four values: a click listener,
 * an int handed with the text to setTextOrRes, a nullable Boolean that picks the maximum line
 * count, and the text itself. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits, then updates only the views whose
 * inputs are dirty. Bit 0x10 stands for every binding, so the constructor's invalidateAll makes
 * the first pass apply all values. Every read and write of the bit set happens under the object's
 * lock.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.view.BindingIds;

public class BooleanTextLayoutBinding extends BooleanTextBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = null;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before any
   * pass can run.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout container;

  public BooleanTextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers the 2 tagged views under root into an array: index 0 is the container
    // and 1 is the text view. The null includes and viewIds mean there are no included layouts and
    // no views found by id alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
  }

  private BooleanTextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.textView.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the view, once that view has been captured in
    // a field.
    this.container.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first scheduled pass binds every view, including values that
    // were never set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingIds.clickListener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else if (BindingIds.textRes == variableId) {
      setTextColor((java.lang.Integer) variable);
    }
    else if (BindingIds.multipleLines == variableId) {
      setFlag((java.lang.Boolean) variable);
    }
    else if (BindingIds.text == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(View.OnClickListener Listener) {
    this.listener = Listener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.clickListener);
    // Schedules a later binding pass instead of touching the view now, so several setters called
    // in a row are applied together in one pass.
    super.requestRebind();
  }
  public void setFlag(Boolean Flag) {
    this.flag = Flag;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.multipleLines);
    super.requestRebind();
  }
  public void setText(String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.text);
    super.requestRebind();
  }
  public void setTextColor(int TextColor) {
    this.textColor = TextColor;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.textRes);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies the bits and clears them under the lock. A setter that runs while the views are being
    // updated therefore sets a fresh bit and gets its own pass, rather than being wiped out.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = this.listener;
    int textColor = this.textColor;
    java.lang.Boolean flag = this.flag;
    java.lang.String text = this.text;

    boolean flagInt1Int3 = false;
    int textViewSetMaxLinesListener1 = 0;
    boolean JavaDataBindingComponentlistenerJavaLangObjectNull = false;
    boolean flagInt0 = false;
    boolean textOrRes = false;

    // 0x14 means flag or all-bindings is dirty; 0x1a means text, textColor or all-bindings is
    // dirty.
    flagInt1Int3 = (dirtyFlags & 0x14L) != 0;
    textOrRes = (dirtyFlags & 0x1aL) != 0;
    // The container becomes clickable only when the listener bit is dirty and the listener is
    // non-null.
    JavaDataBindingComponentlistenerJavaLangObjectNull = ((dirtyFlags & 0x11L) != 0) && (listener) != (null);
    if (flagInt1Int3) {
        // safeUnbox turns a null flag into false. An unset flag therefore gives flagInt0 true and
        // a maximum of 1 line, while flag true gives 3.
        flagInt0 = !ViewDataBinding.safeUnbox(flag);
        if((dirtyFlags & 0x14L) != 0) {
          if(flagInt0) {
                // These branch bits are set on the local copy only, because the field was already
                // cleared.
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        // one line unless the flag is set, then three
        textViewSetMaxLinesListener1 = ((dirtyFlags & 0x14L) != 0) ? (flagInt0) ? 1 : 3 : 0;
    }
    if((dirtyFlags & 0x14L) != 0) {
      this.textView.setMaxLines(textViewSetMaxLinesListener1);
    }
    if (textOrRes) {
      pelmerel.android.view.ViewExtensionsKt.setTextOrRes(this.textView, textColor, text);
    }
    if((dirtyFlags & 0x11L) != 0) {
            // A null listener passes clickable false, so the container loses its clickability
            // together with its listener.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, listener, JavaDataBindingComponentlistenerJavaLangObjectNull);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): textColor
      flag 2 (0x4L): flag
      flag 3 (0x8L): text
      flag 4 (0x10L): all bindings
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
