/*
 * Gives typed access to the text view of the list_item_normal_text layout. The static inflate and
 * bind methods go through the data-binding library's default component and cast the result to this
 * type. Its concrete subclass only tracks a single rebind flag.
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

/**
 * 文字选项
 */
public abstract class ListItemNormalTextBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatTextView text;

	/**
	 * Inflates with parent supplying layout parameters; the new view is added to parent only when
	 * attachToParent is true.
	 */
	@NonNull
	public static ListItemNormalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (ListItemNormalTextBinding)inflateInternal(inflater, R.layout.list_item_normal_text, parent, attachToParent, component);
	}

	/**
	 * Same as the three-argument form with no parent and no attaching.
	 */
	@NonNull
	public static ListItemNormalTextBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (ListItemNormalTextBinding)inflateInternal(inflater, R.layout.list_item_normal_text, null, false, component);
	}

	/**
	 * Zero observed local fields, so no field change ever reaches onFieldChange.
	 */
	public ListItemNormalTextBinding(DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView text) {
		super((Object) bindingComponent, root, 0);
		this.text = text;
	}

	/**
	 * The cast holds only for a root inflated from list_item_normal_text.
	 */
	public static ListItemNormalTextBinding bind(@NonNull View root) {
		return (ListItemNormalTextBinding)ListItemNormalTextBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.list_item_normal_text);
	}
}
