/*
 * Holds the bound view of the dictionary-group fragment layout, a single RecyclerView. Instances
 * are created either by inflating that layout or by binding an already inflated view, and both
 * paths use the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public abstract class FragmentDictGroupBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentDictGroupBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        // The last argument is 0 because this layout has no observable field slots, so nothing is
        // ever registered for onFieldChange to receive.
        super((Object) bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDictGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return (FragmentDictGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dict_group, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDictGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root is not attached and gets no layout params from a
        // container.
        return (FragmentDictGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dict_group, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDictGroupBinding bind(@NonNull View view) {
        return (FragmentDictGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dict_group);
    }
}
