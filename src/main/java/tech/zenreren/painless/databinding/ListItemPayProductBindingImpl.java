/*
 * Fills a product row from a SettingNormalBean. setVariable stores the bean, sets bit 0 and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock before writing
 * the title, description and amount. Construction maps four tagged views, captures them into
 * fields and ends with invalidateAll so the first pass binds.
 */
package tech.zenreren.painless.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.zenreren.painless.data.remote.model.SettingNormalBean;

public class ListItemPayProductBindingImpl extends ListItemPayProductBinding {

	// bit 0: setting changed, bit 1: full rebind requested
	public long pendingFlags = -1L;

	@Override
	public final void executeBindings() {
		long pending;
		synchronized (this) {
			pending = pendingFlags;
			pendingFlags = 0L;
		}

		SettingNormalBean setting = this.setting;
		String title = null;
		String desc = null;
		SpannableStringBuilder amount = null;

		// Both bits lead to the same work, and a null setting clears all three texts. For example,
		// pending 1 after setVariable gives 1 & 3 = 1 and rebinds, while pending 0 leaves the
		// views unchanged.
		if ((pending & 3L) != 0) {
			if (setting != null) {
				title = setting.getTitle();
				desc = setting.getDesc();
				amount = setting.getAmount();
			}
		}

		if ((pending & 3L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, title);
			TextViewBindingAdapter.setText(this.descText, desc);
			// The amount is passed as a CharSequence, so any spans in the builder reach the view.
			TextViewBindingAdapter.setText(this.amountText, amount);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (pendingFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			pendingFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int _localFieldId, Object object, int _fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object object) {
		boolean valid = true;
		// Only id 18 is accepted; other ids return false and change nothing.
		if (18 == variableId) {
			this.setting = (SettingNormalBean)object;
			synchronized (this) {
				pendingFlags |= 1L;
			}
			notifyPropertyChanged(18);
			super.requestRebind();
		} else {
			valid = false;
		}
		return valid;
	}

	public ListItemPayProductBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	/**
	 * Index 0 is the root layout, 1 the title, 2 the description and 3 the amount.
	 */
	private ListItemPayProductBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root
		, (android.widget.RelativeLayout) bindings[0]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
		);
		this.rootLayout.setTag(null);
		this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
		this.titleText.setTag(null);
		this.descText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
		this.descText.setTag(null);
		this.amountText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public final androidx.appcompat.widget.AppCompatTextView titleText;
	public final androidx.appcompat.widget.AppCompatTextView descText;

}
