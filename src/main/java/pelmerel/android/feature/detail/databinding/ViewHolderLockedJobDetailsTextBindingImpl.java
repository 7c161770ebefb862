/*
 * Binds one string into the root TextView. setText, also reached through setVariable with the text
 * id, stores the value, sets bit 0x1, notifies observers and requests a rebind. executeBindings
 * clears the flags and sets the text when bit 0x1 or the invalidate bit 0x2 is present.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BindingVariables;

public class ViewHolderLockedJobDetailsTextBindingImpl extends ViewHolderLockedJobDetailsTextBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1L;

	public ViewHolderLockedJobDetailsTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ViewHolderLockedJobDetailsTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// With a mapBindings count of 1, slot 0 is the root itself, and that is the TextView
		// handed to the base.
		super(bindingComponent, root, 0, (TextView) bindings[0]);
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BindingVariables.text == variableId) {
			setText((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setText(@Nullable String Text) {
		this.text = Text;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.text);
		super.requestRebind();
	}

	@Override

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

	    switch (localFieldId) {

	    }

	    return false;

	}


	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String text = this.text;

		// Mask 0x3 joins setText's bit and invalidateAll's bit, so both the first pass and each
		// later setText reach TextViewBindingAdapter.setText.
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, text);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the flags with 0x2 instead of OR-ing. A pending 0x1 is dropped, but 0x2
			// alone still triggers the same setText.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
}
