/*
 * Declares the views and the notification variable of the list_item_notification_normal row. The
 * static inflate and bind methods build or find the binding through the library's default
 * component and cast it to this type. The implementation subclass turns the notification into
 * title text and into the visibility of the detail and hint texts. setNotification is abstract so
 * the subclass can flag and schedule a rebind as well as store the value.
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

public abstract class ListItemNotificationNormalBinding extends ViewDataBinding {

	@NonNull
	public static ListItemNotificationNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (ListItemNotificationNormalBinding)inflateInternal(inflater, R.layout.list_item_notification_normal, parent, attachToParent, component);
	}

	@NonNull
	public static ListItemNotificationNormalBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (ListItemNotificationNormalBinding)inflateInternal(inflater, R.layout.list_item_notification_normal, null, false, component);
	}

	/**
	 * The view references are final and set once here. Zero observed local fields means property
	 * changes inside the bean are never tracked, only reassignment.
	 */
	public ListItemNotificationNormalBinding(DataBindingComponent bindingComponent, View root, android.widget.RelativeLayout rootLayout, androidx.appcompat.widget.AppCompatTextView detailText, androidx.appcompat.widget.AppCompatTextView hintText) {
		super((Object) bindingComponent, root, 0);
		this.rootLayout = rootLayout;
		this.detailText = detailText;
		this.hintText = hintText;
	}

	public abstract void setNotification(@Nullable WechatNotificationBean notification);

	public static ListItemNotificationNormalBinding bind(@NonNull View root) {
		return (ListItemNotificationNormalBinding)ListItemNotificationNormalBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.list_item_notification_normal);
	}

	public final androidx.appcompat.widget.AppCompatTextView detailText;

	public final androidx.appcompat.widget.AppCompatTextView hintText;

	public final android.widget.RelativeLayout rootLayout;

	/**
	 * Read by executeBindings in the subclass; assigning it directly, rather than through
	 * setNotification, triggers no rebind.
	 */
	@Nullable
	public WechatNotificationBean notification;

}
