/*
 * Binds a notification card from seven inputs: a resource id and a string each for the title,
 * subtitle and badge, plus a background resource id. Each setter stores its value and sets one bit
 * in mDirtyFlags. executeBindings then pushes only the dirty inputs into the card, title, subtitle
 * and badge views. Every read and write of mDirtyFlags is synchronized on the instance. The
 * constructor ends with invalidateAll, so the first pass binds every view.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.feature.detail.DetailViewIds;

public class ViewHolderDetailNotificationCardBindingImpl extends ViewHolderDetailNotificationCardBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// The guidelines have ids but no binding tags, so this table places them at fixed slots 4
		// to 7 of the array that mapBindings fills. Slots 0 to 3 hold the card and the three text
		// views, as the constructor's casts show.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(DetailViewIds.guideline_start, 4);
		sViewsWithIds.put(DetailViewIds.guideline_end, 5);
		sViewsWithIds.put(DetailViewIds.guideline_top, 6);
		sViewsWithIds.put(DetailViewIds.guideline_bottom, 7);
	}

	/**
	 * Starts with every bit set. The constructor's invalidateAll overwrites it with the
	 * full-rebind bit 0x80 before any setter can run.
	 */
	private long mDirtyFlags = -1L;

	public ViewHolderDetailNotificationCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private ViewHolderDetailNotificationCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3],
				(Guideline) bindings[7], (Guideline) bindings[5], (Guideline) bindings[4],
				(Guideline) bindings[6], (MaterialCardView) bindings[0], (TextView) bindings[2]);
		// Clears the binding tags that mapBindings used to locate these views.
		this.titleView.setTag(null);
		this.badgeView.setTag(null);
		this.cardView.setTag(null);
		this.subtitleView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for an id this layout does not declare, so the caller can tell the
		// variable was not consumed. The int setters unbox their argument, so passing null for a
		// resource id throws NullPointerException.
		boolean variableSet = true;
		if (BindingVariables.titleRes == variableId) {
			setTitleRes((Integer) variable);
		}
		else if (BindingVariables.colorRes == variableId) {
			// colorRes is stored by setIconRes, and executeBindings uses that value as the card
			// background resource.
			setIconRes((Integer) variable);
		}
		else if (BindingVariables.title == variableId) {
			setTitle((String) variable);
		}
		else if (BindingVariables.textRes == variableId) {
			setSubtitleRes((Integer) variable);
		}
		else if (BindingVariables.text == variableId) {
			setSubtitle((String) variable);
		}
		else if (BindingVariables.categoryRes == variableId) {
			setFooterRes((Integer) variable);
		}
		else if (BindingVariables.category == variableId) {
			setFooter((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setTitle(@Nullable String Title) {
		// Each setter writes its field before setting its bit, so the pass that clears the bit
		// sees the new value. The bits are 0x1 titleRes, 0x2 background, 0x4 title, 0x8 subtitle
		// res, 0x10 subtitle, 0x20 footer res and 0x40 footer.
		this.primaryLabel = Title;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BindingVariables.title);
		super.requestRebind();
	}

	public void setTitleRes(int TitleRes) {
		this.primaryCount = TitleRes;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.titleRes);
		super.requestRebind();
	}

	public void setIconRes(int IconRes) {
		this.tertiaryValue = IconRes;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingVariables.colorRes);
		super.requestRebind();
	}

	public void setFooter(@Nullable String Footer) {
		this.tertiaryLabel = Footer;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BindingVariables.category);
		super.requestRebind();
	}

	public void setFooterRes(int FooterRes) {
		this.tertiaryCount = FooterRes;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BindingVariables.categoryRes);
		super.requestRebind();
	}

	public void setSubtitle(@Nullable String Subtitle) {
		this.secondaryLabel = Subtitle;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BindingVariables.text);
		super.requestRebind();
	}

	public void setSubtitleRes(int SubtitleRes) {
		this.secondaryCount = SubtitleRes;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BindingVariables.textRes);
		super.requestRebind();
	}

	@Override

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

	    // No observable fields are registered (the local field count passed to super is 0), so
	    // there is no change to react to.
	    switch (localFieldId) {

	    }

	    return false;

	}


	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshotting and clearing the flags in one locked step means a setter that runs during
		// this pass sets its bit again for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int titleRes = this.primaryCount;
		int iconRes = this.tertiaryValue;
		String title = this.primaryLabel;
		int subtitleRes = this.secondaryCount;
		String subtitle = this.secondaryLabel;
		int footerRes = this.tertiaryCount;
		String footer = this.tertiaryLabel;

		// Each view updates when one of its input bits or 0x80 is set. Title uses 0x1 and 0x4 with
		// 0x80, giving 0x85; badge uses 0x20 and 0x40, giving 0xE0; background uses 0x2, giving
		// 0x82; subtitle uses 0x8 and 0x10, giving 0x98. For example, after only setSubtitle the
		// snapshot is 0x10, so only the subtitle line runs.
		if ((dirtyFlags & 0x85L) != 0) {
			pelmerel.android.ui.TextBinder.bindText(titleView, titleRes, title);
		}
		if ((dirtyFlags & 0xE0L) != 0) {
			pelmerel.android.ui.TextBinder.bindText(badgeView, footerRes, footer);
		}
		if ((dirtyFlags & 0x82L) != 0) {
			pelmerel.android.view.ViewExtensionsKt.setCardBackgroundRes(cardView, iconRes);
		}
		if ((dirtyFlags & 0x98L) != 0) {
			pelmerel.android.ui.TextBinder.bindText(subtitleView, subtitleRes, subtitle);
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
		// Assigns rather than ORs, replacing any pending bits with 0x80. Every mask in
		// executeBindings contains 0x80, so the next pass rebinds all four views.
		synchronized (this) {
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}
}
