/*
 * Gives typed access to the content text view of the list_item_pro layout. The static inflate and
 * bind methods go through the library's default component and cast the result to this type. The
 * layout has no variables, so the subclass only tracks a single rebind flag.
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

public abstract class ListItemProBinding extends ViewDataBinding {

	@NonNull
	public static ListItemProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (ListItemProBinding)inflateInternal(inflater, R.layout.list_item_pro, parent, attachToParent, component);
	}

	@NonNull
	public static ListItemProBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (ListItemProBinding)inflateInternal(inflater, R.layout.list_item_pro, null, false, component);
	}

	/**
	 * Zero observed local fields, so onFieldChange in the subclass has nothing to handle.
	 */
	public ListItemProBinding(DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView contentText) {
		super((Object) bindingComponent, root, 0);
		this.contentTv = contentText;
	}

	/**
	 * The cast holds only for a root inflated from list_item_pro.
	 */
	public static ListItemProBinding bind(@NonNull View root) {
		return (ListItemProBinding)ListItemProBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.list_item_pro);
	}

	public final androidx.appcompat.widget.AppCompatTextView contentTv;

}
