/*
 * Declares the toggle switch and the notification variable of the list_item_notification_title
 * row. inflate and bind reach the binding through the library's default component and cast it to
 * this type. The subclass writes the bean's title and opened state into the views. setNotification
 * is abstract so the subclass can also flag and schedule the rebind.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.WechatNotificationBean;

public abstract class ListItemNotificationTitleBinding extends ViewDataBinding {

	@NonNull
	public static ListItemNotificationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (ListItemNotificationTitleBinding)inflateInternal(inflater, R.layout.list_item_notification_title, parent, attachToParent, component);
	}

	@NonNull
	public static ListItemNotificationTitleBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (ListItemNotificationTitleBinding)inflateInternal(inflater, R.layout.list_item_notification_title, null, false, component);
	}

	/**
	 * Only the switch is passed up here; the title text is captured by the subclass itself. Zero
	 * observed local fields means changes inside the bean are not tracked.
	 */
	public ListItemNotificationTitleBinding(DataBindingComponent bindingComponent, View root, android.widget.Switch toggleSwitch) {
		super((Object) bindingComponent, root, 0);
		this.toggleSwitch = toggleSwitch;
	}

	public abstract void setNotification(@Nullable WechatNotificationBean notification);

	public static ListItemNotificationTitleBinding bind(@NonNull View root) {
		return (ListItemNotificationTitleBinding)ListItemNotificationTitleBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.list_item_notification_title);
	}

	public final android.widget.Switch toggleSwitch;

	/**
	 * Assigning this field directly skips the rebind that setNotification requests.
	 */
	@Nullable
	public WechatNotificationBean notification;

}
