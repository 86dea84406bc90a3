/*
 * Fills a payment-mode row from a SettingNormalBean. setVariable stores the bean, sets bit 0 and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, then writes
 * the icon, title, description and checked state. The constructor maps five tagged views, captures
 * each into a field and calls invalidateAll so the first pass binds.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.zenreren.painless.data.remote.model.SettingNormalBean;
import tech.zenreren.painless.vdb.binding.BindingImageViewKt;

public class ListItemPayModeBindingImpl extends ListItemPayModeBinding {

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
		int icon = 0;
		String title = null;
		String desc = null;
		boolean checked = false;

		// Either bit causes a full rebind. A null setting writes icon 0, null texts and an
		// unchecked button; for example, pending 2 from the constructor's invalidateAll gives 2 &
		// 3 = 2 and takes this path.
		if ((pending & 3L) != 0) {
			if (setting != null) {
				title = setting.getTitle();
				desc = setting.getDesc();
				icon = setting.getIcon();
				checked = setting.getChecked();
			}
		}

		if ((pending & 3L) != 0) {
			// All four views are written on every rebind, so switching to another setting never
			// leaves values from the previous one.
			BindingImageViewKt.setImageRes(this.iconImage, icon);
			TextViewBindingAdapter.setText(this.titleText, title);
			TextViewBindingAdapter.setText(this.descText, desc);
			CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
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
		// Id 18 is the only accepted variable. The flag is set under the lock, so it either lands
		// in a running executeBindings snapshot or stays for the next pass. Any other id returns
		// false.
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

	public ListItemPayModeBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
	}

	/**
	 * Index 0 is the root layout, 1 the icon, 2 the title, 3 the description and 4 the radio
	 * button, matching the count of five given to mapBindings.
	 */
	private ListItemPayModeBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root
		, (android.widget.LinearLayout) bindings[0]
		);
		this.rootLayout.setTag(null);
		this.iconImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
		this.iconImage.setTag(null);
		this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
		this.titleText.setTag(null);
		this.descText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
		this.descText.setTag(null);
		this.radioButton = (androidx.appcompat.widget.AppCompatRadioButton) bindings[4];
		this.radioButton.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public final androidx.appcompat.widget.AppCompatImageView iconImage;
	public final androidx.appcompat.widget.AppCompatTextView titleText;
	public final androidx.appcompat.widget.AppCompatTextView descText;

	public final androidx.appcompat.widget.AppCompatRadioButton radioButton;

}
