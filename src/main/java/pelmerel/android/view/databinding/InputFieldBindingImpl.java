/*
 * Binds a form field made of a title TextView, a subtitle TextView, an EditText and an icon
 * ImageView inside a ConstraintLayout. Nine setters each store a value and OR one bit (0x1 to
 * 0x100) into dirtyFlags. executeBindings takes the bits, derives visibility, padding, colors and
 * a background from them, and writes only the views whose masks match. Bit 0x200 comes from
 * invalidateAll and is part of every mask. Bits above 0x200 live only in the local copy during a
 * pass, where they record which side of a condition was taken.
 */
package pelmerel.android.view.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ColorIds;
import pelmerel.android.view.Dimens;
import pelmerel.android.view.DrawableIds;
import pelmerel.android.view.ViewExtensionsKt;
import pelmerel.android.view.edittext.EditTextState;

public class InputFieldBindingImpl extends InputFieldBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200.
   */
  private long dirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): maxLength
      flag 1 (0x2L): inputType
      flag 2 (0x4L): textColor
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): labelColor
      flag 5 (0x20L): iconRes
      flag 6 (0x40L): label
      flag 7 (0x80L): state
      flag 8 (0x100L): text
    flag mapping end*/

  public InputFieldBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The five mapped views are: index 0 the root ConstraintLayout, 1 subtitleView, 2 editText, 3
    // icon and 4 titleView, matching the superclass constructor order below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private InputFieldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]
        );
    // Each mapped view's tag is cleared once mapBindings has found it; setRootTag then ties this
    // binding to root.
    this.editText.setTag(null);
    this.icon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for an unknown id. The listener arrives under iconClickListener, and the int
    // casts throw NullPointerException for a null value.
    boolean variableSet = true;
    if (BindingIds.maxLength == variableId) {
      setMaxLength((int) variable);
    }
    else if (BindingIds.inputType == variableId) {
      setInputType((int) variable);
    }
    else if (BindingIds.textColor == variableId) {
      setTextColor((int) variable);
    }
    else if (BindingIds.iconClickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BindingIds.labelColor == variableId) {
      setLabelColor((int) variable);
    }
    else if (BindingIds.iconRes == variableId) {
      setIconRes((int) variable);
    }
    else if (BindingIds.label == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (BindingIds.state == variableId) {
      setState((pelmerel.android.view.edittext.EditTextState) variable);
    }
    else if (BindingIds.text == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMaxLength(int MaxLength) {
    this.maxLength = MaxLength;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.maxLength);
    super.requestRebind();
  }

  @Override
  public void setState(@Nullable EditTextState State) {
    this.state = State;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BindingIds.state);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BindingIds.text);
    super.requestRebind();
  }

  @Override
  public void setTextColor(int TextColor) {
    this.textColor = TextColor;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.textColor);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.iconClickListener);
    super.requestRebind();
  }

  @Override
  public void setIconRes(int IconRes) {
    this.iconRes = IconRes;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.iconRes);
    super.requestRebind();
  }

  @Override
  public void setInputType(int InputType) {
    this.inputType = InputType;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.inputType);
    super.requestRebind();
  }

  @Override
  public void setLabelColor(int LabelColor) {
    this.labelColor = LabelColor;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.labelColor);
    super.requestRebind();
  }

  /**
   * Not declared in the base class, so callers holding only an InputFieldBinding reach it through
   * setVariable with the label id.
   */
  public void setLabel(@Nullable String Label) {
    this.label = Label;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.label);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock hands this pass a snapshot; setter calls during the pass
    // mark bits for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int maxLength = this.maxLength;
    int inputType = this.inputType;
    int textColor = this.textColor;
    android.view.View.OnClickListener clickListener = this.clickListener;
    int labelColor = this.labelColor;
    int iconRes = this.iconRes;
    java.lang.String label = this.label;
    pelmerel.android.view.edittext.EditTextState state = this.state;
    java.lang.String text = this.text;
    boolean stateError = false;
    boolean stateFocused = false;
    boolean textNotNull = false;
    boolean clickListenerNotNull = false;
    boolean labelNotNull = false;
    int textVisibility = 0;
    int iconVisibility = 0;
    int labelVisibility = 0;
    float editTextPadding = 0;
    Drawable stateFocusedBackground = null;
    Drawable editTextBackground = null;
    int stateFocusedTitleColor = 0;
    int stateFocusedSubtitleColor = 0;
    int titleTextColor = 0;
    int subtitleTextColor = 0;
    // Mask 0x304 also includes textColor, but visibility depends only on text, so the inner 0x300
    // check skips the null test when only textColor changed.
    if ((dirtyFlags & 0x304L) != 0) {
      if ((dirtyFlags & 0x300L) != 0) {
        // read text != null
        textNotNull = (text) != (null);
        if((dirtyFlags & 0x300L) != 0) {
          if(textNotNull) {
              dirtyFlags |= 0x200000L;
          }
          else {
              dirtyFlags |= 0x100000L;
          }
        }
        // read text != null ? View.VISIBLE : View.GONE
        textVisibility = ((textNotNull) ? (View.VISIBLE) : (View.GONE));
      }
    }
    if ((dirtyFlags & 0x208L) != 0) {
      // read clickListener != null
      clickListenerNotNull = (clickListener) != (null);
      if((dirtyFlags & 0x208L) != 0) {
        if(clickListenerNotNull) {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
        }
      }
      // read clickListener != null ? View.VISIBLE : View.GONE
      iconVisibility = ((clickListenerNotNull) ? (View.VISIBLE) : (View.GONE));
      // Whether a listener is set also picks the EditText's end padding: Dimens.paddingWithIcon
      // when the icon is shown, otherwise paddingWithoutIcon, read from resources each time this
      // block runs.
      editTextPadding = ((clickListenerNotNull) ? (editText.getResources().getDimension(Dimens.paddingWithIcon)) : (editText.getResources().getDimension(Dimens.paddingWithoutIcon)));
    }
    if ((dirtyFlags & 0x250L) != 0) {
      if ((dirtyFlags & 0x240L) != 0) {
        // read label != null
        labelNotNull = (label) != (null);
        if((dirtyFlags & 0x240L) != 0) {
          if(labelNotNull) {
              dirtyFlags |= 0x20000000L;
          }
          else {
              dirtyFlags |= 0x10000000L;
          }
        }
        // read label != null ? View.VISIBLE : View.GONE
        labelVisibility = ((labelNotNull) ? (View.VISIBLE) : (View.GONE));
      }
    }
    // Error takes priority: when state is ERROR, the bits 0x4000, 0x1000000 and 0x4000000 stay
    // clear, so the focused-state block below is skipped entirely.
    if ((dirtyFlags & 0x280L) != 0) {
      // read state == ERROR
      stateError = (state) == (EditTextState.ERROR);
      if((dirtyFlags & 0x280L) != 0) {
        if(stateError) {
            dirtyFlags |= 0x8000L;
            dirtyFlags |= 0x2000000L;
            dirtyFlags |= 0x8000000L;
        }
        else {
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x1000000L;
            dirtyFlags |= 0x4000000L;
        }
      }
    }
    // Entered only when the error check chose its false side. For state FOCUSED, the focused
    // background and ColorIds.focused colors are picked; for any other value, including null, the
    // unfocused ones are.
    if ((dirtyFlags & 0x5004000L) != 0) {
      // read state == FOCUSED
      stateFocused = (state) == (EditTextState.FOCUSED);
      if((dirtyFlags & 0x4000000L) != 0) {
        if(stateFocused) {
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x10000L;
        }
      }
      if((dirtyFlags & 0x4000L) != 0) {
        if(stateFocused) {
            dirtyFlags |= 0x80000L;
        }
        else {
            dirtyFlags |= 0x40000L;
        }
      }
      if((dirtyFlags & 0x1000000L) != 0) {
        if(stateFocused) {
            dirtyFlags |= 0x800000L;
        }
        else {
            dirtyFlags |= 0x400000L;
        }
      }
      if((dirtyFlags & 0x4000000L) != 0) {
        // The background drawable is loaded through AppCompatResources with the EditText's
        // context.
        stateFocusedBackground = AppCompatResources.getDrawable(editText.getContext(), ((stateFocused) ? (DrawableIds.focusedBackground) : (DrawableIds.unfocusedBackground)));
      }
      if((dirtyFlags & 0x4000L) != 0) {
        stateFocusedSubtitleColor = ((stateFocused) ? (getColorFromResource(subtitleView, ColorIds.focused)) : (getColorFromResource(subtitleView, ColorIds.unfocused)));
      }
      if((dirtyFlags & 0x1000000L) != 0) {
        stateFocusedTitleColor = ((stateFocused) ? (getColorFromResource(titleView, ColorIds.focused)) : (getColorFromResource(titleView, ColorIds.unfocused)));
      }
    }
    // Trace: state ERROR gives ColorIds.labelError for subtitleView, ColorIds.textError for
    // titleView and DrawableIds.errorBackground; otherwise the values computed in the focused
    // block are used.
    if ((dirtyFlags & 0x280L) != 0) {
      subtitleTextColor = ((stateError) ? (getColorFromResource(subtitleView, ColorIds.labelError)) : (stateFocusedSubtitleColor));
      titleTextColor = ((stateError) ? (getColorFromResource(titleView, ColorIds.textError)) : (stateFocusedTitleColor));
      editTextBackground = ((stateError) ? (AppCompatResources.getDrawable(editText.getContext(), DrawableIds.errorBackground)) : (stateFocusedBackground));
    }
    if ((dirtyFlags & 0x208L) != 0) {
      // Receives the float padding resolved from the listener check above.
      ViewBindingAdapter.setPaddingEnd(this.editText, editTextPadding);
      // The icon is shown, made focusable and given the listener only when one is set; setOnClick
      // receives the same non-null flag.
      this.icon.setFocusable(clickListenerNotNull);
      this.icon.setVisibility(iconVisibility);
      ViewBindingAdapter.setOnClick(this.icon, clickListener, clickListenerNotNull);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      ViewBindingAdapter.setBackground(this.editText, editTextBackground);
      this.titleView.setTextColor(titleTextColor);
      this.subtitleView.setTextColor(subtitleTextColor);
    }
    if ((dirtyFlags & 0x202L) != 0) {
      // Input type is applied only when the build SDK level is at least 3.
      if (getBuildSdkInt() >= 3) {
        this.editText.setInputType(inputType);
      }
    }
    if ((dirtyFlags & 0x201L) != 0) {
      // maxLength is passed to setContentDescriptionRes on the EditText.
      ViewExtensionsKt.setContentDescriptionRes(this.editText, maxLength);
    }
    if ((dirtyFlags & 0x220L) != 0) {
      ViewExtensionsKt.setImageRes(this.icon, iconRes);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      this.titleView.setVisibility(textVisibility);
    }
    if ((dirtyFlags & 0x304L) != 0) {
      // titleView shows text with textColor passed to setTextOrRes; its visibility was set
      // separately above from text alone.
      ViewExtensionsKt.setTextOrRes(this.titleView, textColor, text);
    }
    if ((dirtyFlags & 0x240L) != 0) {
      this.subtitleView.setVisibility(labelVisibility);
    }
    if ((dirtyFlags & 0x250L) != 0) {
      // subtitleView gets label together with labelColor.
      ViewExtensionsKt.setTextOrRes(this.subtitleView, labelColor, label);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit remains, including the 0x200 set by invalidateAll before the first pass.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs, leaving only the full-pass bit, which every mask in
      // executeBindings includes.
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to handle
        // and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
