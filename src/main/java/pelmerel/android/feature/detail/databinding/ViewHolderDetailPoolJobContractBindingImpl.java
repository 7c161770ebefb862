/*
 * Binds one WebView to two strings: cssStyle is stored as heading and htmlBody as subtitle. Each
 * setter marks its dirty bit, and executeBindings reloads the web view from both current values
 * whenever either bit or the full-rebind bit is set.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BindingVariables;

public class ViewHolderDetailPoolJobContractBindingImpl extends ViewHolderDetailPoolJobContractBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * Starts with every bit set. invalidateAll in the constructor replaces it with 0x4.
	 */
	private long mDirtyFlags = -1L;

	public ViewHolderDetailPoolJobContractBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ViewHolderDetailPoolJobContractBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0, (WebView) bindings[0]);
		this.webView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BindingVariables.cssStyle == variableId) {
			// Returns false for any other id. Both values may be null, since they stay Strings.
			setHeading((String) variable);
		}
		else if (BindingVariables.htmlBody == variableId) {
			setSubtitle((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setHeading(@Nullable String Heading) {
		this.heading = Heading;
		synchronized (this) {
			// Bits are 0x1 for heading, 0x2 for subtitle and 0x4 for a full rebind.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.cssStyle);
		super.requestRebind();
	}

	public void setSubtitle(@Nullable String Subtitle) {
		this.subtitle = Subtitle;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingVariables.htmlBody);
		super.requestRebind();
	}

	@Override

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

	    // No observable fields are registered, so this always reports no change.
	    switch (localFieldId) {

	    }

	    return false;

	}


	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the bits together keeps a concurrent setter's bit for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String heading = this.heading;
		String subtitle = this.subtitle;

		// 0x7 combines 0x1, 0x2 and 0x4, so changing either string reloads the whole contract. For
		// example, after setHeading alone the snapshot is 0x1, and 0x1 & 0x7 = 0x1, so the load
		// runs with the new heading and the stored subtitle. The subtitle is passed before the
		// heading.
		if ((dirtyFlags & 0x7L) != 0) {
			pelmerel.android.feature.detail.offer.signcontract.contract.ContractWebViewLoader.loadContract(this.webView, subtitle, heading);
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
			// Overwrites pending bits with 0x4, which lies inside the 0x7 mask, so the next pass
			// always reloads.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
}
