/*
 * Binds the root TextView from a string and an int. setText sets bit 0x2 and setCount sets bit
 * 0x1, each followed by a change notice and a rebind request. executeBindings passes both values
 * to TextBinder.bindText whenever either bit, or the invalidate bit 0x4, is set.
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

public class ViewHolderJobCancellationTitleBindingImpl extends ViewHolderJobCancellationTitleBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final TextView textView;

	private long mDirtyFlags = -1L;

	public ViewHolderJobCancellationTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ViewHolderJobCancellationTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0);
		// The base constructor takes no views, so the root TextView from slot 0 is held in this
		// private field.
		this.textView = (TextView) bindings[0];
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BindingVariables.titleRes == variableId) {
			// titleRes is cast to Integer and unboxed into setCount, so a null value throws
			// NullPointerException. title goes to setText and may be null.
			setCount((Integer) variable);
		}
		else if (BindingVariables.title == variableId) {
			setText((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setText(@Nullable String Text) {
		this.text = Text;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingVariables.title);
		super.requestRebind();
	}

	public void setCount(int Count) {
		this.value = Count;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.titleRes);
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
		int countRes = this.value;
		String subtitle = this.text;

		// 0x7 covers all three bits, so changing either value re-sends both to bindText. For
		// example, setText alone leaves 0x2, and the call runs with the last stored count.
		if ((dirtyFlags & 0x7L) != 0) {
			pelmerel.android.ui.TextBinder.bindText(this.textView, countRes, subtitle);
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
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
}
