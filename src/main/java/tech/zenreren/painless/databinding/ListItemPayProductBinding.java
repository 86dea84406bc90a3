/*
 * Declares the root layout, the amount text and the setting variable of the list_item_pay_product
 * row. inflate and bind build or find the binding through the library's default component and cast
 * it to this type. The subclass holds the title and description views and writes all three texts
 * from the setting.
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

public abstract class ListItemPayProductBinding extends ViewDataBinding {

	@NonNull
	public static ListItemPayProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (ListItemPayProductBinding)inflateInternal(inflater, R.layout.list_item_pay_product, parent, attachToParent, component);
	}

	@NonNull
	public static ListItemPayProductBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (ListItemPayProductBinding)inflateInternal(inflater, R.layout.list_item_pay_product, null, false, component);
	}

	/**
	 * The title and description views are not passed here; the subclass captures them after this
	 * constructor returns.
	 */
	public ListItemPayProductBinding(DataBindingComponent bindingComponent, View root, android.widget.RelativeLayout rootLayout, androidx.appcompat.widget.AppCompatTextView amountText) {
		super((Object) bindingComponent, root, 0);
		this.rootLayout = rootLayout;
		this.amountText = amountText;
	}

	public static ListItemPayProductBinding bind(@NonNull View root) {
		return (ListItemPayProductBinding)ListItemPayProductBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.list_item_pay_product);
	}

	/**
	 * Receives a SpannableStringBuilder from the setting, so the amount can carry styled spans.
	 */
	public final androidx.appcompat.widget.AppCompatTextView amountText;

	public final android.widget.RelativeLayout rootLayout;

	/**
	 * Assigning this field directly schedules no rebind; setVariable does.
	 */
	@Nullable
	public SettingNormalBean setting;

}
