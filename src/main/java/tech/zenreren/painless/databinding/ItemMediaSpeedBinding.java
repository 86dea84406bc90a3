/*
 * Binding type for the item_media_speed layout, which declares no variables; it only offers
 * inflate and bind entry points that return the layout's implementation, and its constructor
 * passes the component and local field count straight through.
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

public abstract class ItemMediaSpeedBinding extends ViewDataBinding {
    public ItemMediaSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMediaSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemMediaSpeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_media_speed, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ItemMediaSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemMediaSpeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_media_speed, null, false, defaultComponent);
    }

    /**
     * Wraps an already inflated item_media_speed view rather than creating one.
     */
    public static ItemMediaSpeedBinding bind(@NonNull View view) {
        return (ItemMediaSpeedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_media_speed);
    }

}
