/*
 * Keeps one switch in step with two variables: setClickListener marks bit 0x1, setChecked marks
 * 0x2 and invalidateAll marks 0x4, and each is followed by a rebind request. executeBindings takes
 * and clears the bits under the lock. It then applies only the values whose own bit or the refresh
 * bit is set.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pelmerel.android.feature.detail.BindingVariables;

public class ViewHolderCancellationTermsSwitchBindingImpl extends ViewHolderCancellationTermsSwitchBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1L;

	public ViewHolderCancellationTermsSwitchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ViewHolderCancellationTermsSwitchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0, (SwitchMaterial) bindings[0]);
		this.switchView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BindingVariables.switchListener == variableId) {
			setClickListener((View.OnClickListener) variable);
		}
		else if (BindingVariables.checked == variableId) {
			// The checked value arrives as a Boolean and is unboxed for setChecked, so a null
			// value throws NullPointerException.
			setChecked((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setChecked(boolean Checked) {
		this.checked = Checked;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingVariables.checked);
		super.requestRebind();
	}

	public void setClickListener(@Nullable View.OnClickListener ClickListener) {
		this.clickListener = ClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.switchListener);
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
		View.OnClickListener ClickListener = this.clickListener;
		boolean checked = this.checked;

		// Mask 0x6 is the checked bit plus the refresh bit.
		// CompoundButtonBindingAdapter.setChecked calls the switch only when its current state
		// differs from the new value.
		if ((dirtyFlags & 0x6L) != 0) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, checked);
		}
		// Mask 0x5 is the listener bit plus the refresh bit, so a setChecked call alone, which
		// marks 0x2, leaves the listener untouched.
		if ((dirtyFlags & 0x5L) != 0) {
			this.switchView.setOnClickListener(ClickListener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any bit left set, including the initial all-ones value, means a bind is still due.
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
