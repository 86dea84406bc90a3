/*
 * Declares the root layout and the setting variable of the list_item_pay_mode row. inflate and
 * bind build or find the binding through the library's default component and cast it to this type.
 * The icon, title, description and radio views live in the subclass, which fills them from the
 * setting.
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
import tech.zenreren.painless.data.remote.model.SettingNormalBean;

public abstract class ListItemPayModeBinding extends ViewDataBinding {

	@NonNull
	public static ListItemPayModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (ListItemPayModeBinding)inflateInternal(inflater, R.layout.list_item_pay_mode, parent, attachToParent, component);
	}

	@NonNull
	public static ListItemPayModeBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (ListItemPayModeBinding)inflateInternal(inflater, R.layout.list_item_pay_mode, null, false, component);
	}

	/**
	 * Zero observed local fields, so changes inside the setting bean are not tracked, only
	 * reassignment through setVariable.
	 */
	public ListItemPayModeBinding(DataBindingComponent bindingComponent, View root, android.widget.LinearLayout rootLayout) {
		super((Object) bindingComponent, root, 0);
		this.rootLayout = rootLayout;
	}

	public static ListItemPayModeBinding bind(@NonNull View root) {
		return (ListItemPayModeBinding)ListItemPayModeBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.list_item_pay_mode);
	}

	public final android.widget.LinearLayout rootLayout;

	/**
	 * Read by the subclass's executeBindings; assigning it directly does not schedule a rebind.
	 */
	@Nullable
	public SettingNormalBean setting;

}
