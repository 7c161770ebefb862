/*
 * Fills a Material card from six variables. The spannable description goes into firstText, amount
 * and title go through TextBinder.bindText into secondText, count and label go into thirdText, and
 * the click listener goes onto the card. Each setter marks its own bit (title 0x1, amount 0x2,
 * description 0x4, count 0x8, label 0x10, listener 0x20), while invalidateAll marks 0x40.
 * executeBindings snapshots and clears the bits, then updates only the views whose masks match.
 */
package pelmerel.android.feature.detail.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.feature.detail.DetailViewIds;

public class ViewHolderCancellationWarningBindingImpl extends ViewHolderCancellationWarningBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Lets mapBindings find the image by its id and put it in slot 4 of the bindings array.
		sViewsWithIds.put(DetailViewIds.image_view, 4);
	}

	// views
	@NonNull
	private final MaterialCardView cardView;

	private long mDirtyFlags = -1L;

	public ViewHolderCancellationWarningBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills five slots. The private constructor reads slot 0 as the card, slot 1
		// as thirdText, slot 2 as secondText, slot 3 as firstText and slot 4 as the image.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ViewHolderCancellationWarningBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2],
				(ImageView) bindings[4], (TextView) bindings[1]);
		this.firstText.setTag(null);
		this.secondText.setTag(null);
		this.cardView = (MaterialCardView) bindings[0];
		this.cardView.setTag(null);
		this.thirdText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BindingVariables.title == variableId) {
			setTitle((String) variable);
		}
		else if (BindingVariables.titleRes == variableId) {
			// titleRes feeds setAmount and contentRes feeds setCount. Both unbox an Integer, so a
			// null value throws NullPointerException. An unknown id returns false.
			setAmount((Integer) variable);
		}
		else if (BindingVariables.cancellationPolicySpannableText == variableId) {
			setDescription((Spannable) variable);
		}
		else if (BindingVariables.contentRes == variableId) {
			setCount((Integer) variable);
		}
		else if (BindingVariables.content == variableId) {
			setLabel((String) variable);
		}
		else if (BindingVariables.onClickListener == variableId) {
			setClickListener((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setDescription(@Nullable Spannable Description) {
		this.description = Description;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BindingVariables.cancellationPolicySpannableText);
		super.requestRebind();
	}

	public void setTitle(@Nullable String Title) {
		this.title = Title;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.title);
		super.requestRebind();
	}

	public void setAmount(int Amount) {
		this.amount = Amount;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingVariables.titleRes);
		super.requestRebind();
	}

	public void setClickListener(@Nullable View.OnClickListener ClickListener) {
		this.clickListener = ClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BindingVariables.onClickListener);
		super.requestRebind();
	}

	public void setLabel(@Nullable String Label) {
		this.label = Label;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BindingVariables.content);
		super.requestRebind();
	}

	public void setCount(int Count) {
		this.count = Count;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BindingVariables.contentRes);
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
		String title = this.title;
		int amount = this.amount;
		Spannable description = this.description;
		int count = this.count;
		String label = this.label;
		View.OnClickListener clickListener = this.clickListener;

		// Each mask pairs the refresh bit 0x40 with its variables' bits: 0x44 for description,
		// 0x43 for title and amount, 0x60 for the listener, and 0x58 for count and label. For
		// example, setAmount alone marks 0x2, which only 0x43 matches, so secondText is rebound
		// with the new amount and the current title.
		if ((dirtyFlags & 0x44L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, description);
		}
		if ((dirtyFlags & 0x43L) != 0) {
			pelmerel.android.ui.TextBinder.bindText(this.secondText, amount, title);
		}
		if ((dirtyFlags & 0x60L) != 0) {
			// A null listener replaces the earlier one, so the card then has no click listener.
			this.cardView.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x58L) != 0) {
			pelmerel.android.ui.TextBinder.bindText(this.thirdText, count, label);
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
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}
}
