/*
 * Fills the notification row from a WechatNotificationBean. setNotification stores the bean, marks
 * bit 0 and requests a rebind. executeBindings later snapshots and clears the flags under the
 * lock, then writes the title and passes opposite visibility flags to the detail and hint texts.
 * The constructor maps four tagged views, captures them into fields and calls invalidateAll, so
 * the first pass binds even with no bean set.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.zenreren.painless.data.remote.model.WechatNotificationBean;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ListItemNotificationNormalBindingImpl extends ListItemNotificationNormalBinding {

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
		String title = null;
		boolean contentVisible = false;
		boolean hintVisible = false;

		// Either bit triggers the same work because only one variable exists. For example, pending
		// 1 after setNotification gives 1 & 3 = 1 and rebinds, while pending 0 skips everything
		// and leaves the views as they were.
		if ((pending & 3L) != 0) {
			if (notification != null) {
				title = notification.getTitle();
				contentVisible = notification.isOpened();
			}
			// Detail and hint always get opposite flags: a null bean leaves contentVisible false,
			// so the hint flag is true and the title is set to null.
			hintVisible = !contentVisible;
		}

		if ((pending & 3L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, title);
			BindingViewKt.isVisibleGone(this.detailText, contentVisible);
			BindingViewKt.isVisibleGone(this.hintText, hintVisible);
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
		// Only id 18 is accepted; any other id returns false and leaves the bean untouched.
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

	public ListItemNotificationNormalBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	/**
	 * Index 0 is the root layout, 1 the title, 2 the detail and 3 the hint, matching the count of
	 * four given to mapBindings.
	 */
	private ListItemNotificationNormalBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root
		, (android.widget.RelativeLayout) bindings[0]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
		);
		this.rootLayout.setTag(null);
		this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
		this.titleText.setTag(null);
		this.detailText.setTag(null);
		this.hintText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public final androidx.appcompat.widget.AppCompatTextView titleText;

}
