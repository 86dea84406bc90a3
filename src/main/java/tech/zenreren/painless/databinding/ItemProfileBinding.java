/*
 * Binding type for the item_profile layout: a RelativeLayout root plus a ProfileItem variable,
 * with inflate and bind helpers that return the layout's implementation through DataBindingUtil's
 * default component.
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
import tech.zenreren.painless.data.remote.model.ProfileItem;

public abstract class ItemProfileBinding extends ViewDataBinding {
    public ItemProfileBinding(DataBindingComponent component, View view, RelativeLayout rootLayout) {
        // 0 local fields: the item is a plain object, so no observables are tracked.
        super((Object) component, view, 0);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_profile, null, false, defaultComponent);
    }

    public static ItemProfileBinding bind(@NonNull View view) {
        return (ItemProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile);
    }

    public final RelativeLayout rootLayout;
    /**
     * Set through the implementation's setVariable with id 22; the item is not observed, so later
     * changes inside it only show after a new setVariable call.
     */
    public ProfileItem profileItem;

}
