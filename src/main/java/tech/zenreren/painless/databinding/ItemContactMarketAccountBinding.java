/*
 * Defines the binding type for the item_contact_market_account layout: a RelativeLayout root and a
 * title string, with inflate and bind helpers that return the layout's implementation through
 * DataBindingUtil's default component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ItemContactMarketAccountBinding extends ViewDataBinding {
    public ItemContactMarketAccountBinding(DataBindingComponent component, View view, RelativeLayout rootLayout) {
        // The 0 declares no observable fields, so no field changes are tracked.
        super((Object) component, view, 0);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemContactMarketAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemContactMarketAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_market_account, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ItemContactMarketAccountBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemContactMarketAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_market_account, null, false, defaultComponent);
    }

    /**
     * Wraps a view already inflated from item_contact_market_account instead of inflating a new
     * one.
     */
    public static ItemContactMarketAccountBinding bind(@NonNull View view) {
        return (ItemContactMarketAccountBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contact_market_account);
    }

    /**
     * Implementations store the title and schedule the text update.
     */
    public abstract void setTitle(@Nullable String title);

    public final RelativeLayout rootLayout;
    public String title;

}
