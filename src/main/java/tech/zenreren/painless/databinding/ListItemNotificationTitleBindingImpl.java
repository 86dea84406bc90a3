/*
 * Binds a notification header row. setNotification stores the bean, sets bit 0 and requests a
 * rebind. executeBindings takes and clears the flags under the lock before copying the title and
 * opened state into the text and switch. mapBindings collects three tagged views; the root
 * RelativeLayout is not kept in a field, and invalidateAll at the end of construction makes the
 * first pass bind.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.zenreren.painless.data.remote.model.WechatNotificationBean;

public class ListItemNotificationTitleBindingImpl extends ListItemNotificationTitleBinding {

	// bit 0: notification changed, bit 1: full rebind requested
	public long pendingFlags = -1L;

	@Override
	public final void executeBindings() {
		long pending;
		synchronized (this) {
			pending = pendingFlags;
			pendingFlags = 0L;
		}

		WechatNotificationBean notification = this.notification;
		boolean toggleChecked = false;
		String title = null;

		// Both bits lead to one rebind. With a null bean the title is cleared and the switch
		// unchecked; for example, pending 2 from invalidateAll gives 2 & 3 = 2, so these defaults
		// are written.
		if ((pending & 3L) != 0) {
			if (notification != null) {
				title = notification.getTitle();
				toggleChecked = notification.isOpened();
			}
		}

		if ((pending & 3L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, title);
			CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, toggleChecked);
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
		// Any id other than 18 returns false and changes nothing.
		if (18 == variableId) {
			setNotification((WechatNotificationBean)object);
		} else {
			valid = false;
		}
		return valid;
	}

	@Override
	public final void setNotification(WechatNotificationBean notification) {
		this.notification = notification;
		synchronized (this) {
			pendingFlags |= 1L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	public ListItemNotificationTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	/**
	 * Index 0 is the root layout, 1 the title and 2 the switch; the switch goes to the superclass
	 * constructor.
	 */
	private ListItemNotificationTitleBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root
		, (android.widget.Switch) bindings[2]
		);
		((android.widget.RelativeLayout) bindings[0]).setTag(null);
		this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
		this.titleText.setTag(null);
		this.toggleSwitch.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public final androidx.appcompat.widget.AppCompatTextView titleText;

}
