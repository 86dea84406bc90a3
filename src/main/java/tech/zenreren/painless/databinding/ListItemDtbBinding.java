/*
 * Typed handle for the list_item_dtb layout, exposing its shadow layout and text view as final
 * fields. The static inflate and bind methods create or attach a binding through the default
 * DataBindingComponent, and a concrete subclass supplies the binding logic.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemDtbBinding extends ViewDataBinding {
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final android.widget.TextView percent;
    public ListItemDtbBinding(DataBindingComponent _bindingComponent, View _root
        , com.lihang.ShadowLayout shadowLayout
        , android.widget.TextView textView
    ) {
        // The last argument 0 is the count of observed local fields. This layout observes nothing.
        super((Object) _bindingComponent, _root, 0);
        this.shadowLayout = shadowLayout;
        this.percent = textView;
    }

    /**
     * Inflates list_item_dtb under the given parent. The parent is used for layout parameters, and
     * the view is attached to it only when attachToRoot is true.
     */
    @NonNull
    public static ListItemDtbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ListItemDtbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_dtb, root, attachToRoot,
                defaultComponent);
    }
    /**
     * Inflates with no parent and no attachment. The caller must add the returned root view to a
     * hierarchy.
     */
    @NonNull
    public static ListItemDtbBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ListItemDtbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_dtb, null, false,
                defaultComponent);
    }

    /**
     * Wraps a view that was already inflated from list_item_dtb, rather than inflating a new one.
     */
    public static ListItemDtbBinding bind(@NonNull View view) {
        return (ListItemDtbBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.list_item_dtb);
    }
}
