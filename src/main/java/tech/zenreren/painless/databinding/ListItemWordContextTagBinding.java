/*
 * Declares the binding for the list_item_word_context_tag layout, exposing its single
 * SleTextButton as tagTv. Both inflate overloads and bind use the default DataBindingComponent.
 * The single-argument inflate creates the views without a parent and leaves them unattached. The
 * constructor passes 0 observed fields to ViewDataBinding, so there are no fields whose changes it
 * watches.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListItemWordContextTagBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.freddy.silhouette.widget.button.SleTextButton tagTv;
    @NonNull
    public static ListItemWordContextTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return androidx.databinding.ViewDataBinding.<ListItemWordContextTagBinding>inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_word_context_tag, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemWordContextTagBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return androidx.databinding.ViewDataBinding.<ListItemWordContextTagBinding>inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_word_context_tag, null, false, component);
    }
    /**
     * Unlike inflate, this starts from a view that already exists and ties it to
     * list_item_word_context_tag through ViewDataBinding's bind with that layout id.
     */
    public static ListItemWordContextTagBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ListItemWordContextTagBinding) bind(component, view, tech.zenreren.painless.R.layout.list_item_word_context_tag);
    }
    public ListItemWordContextTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        ,com.freddy.silhouette.widget.button.SleTextButton tagTv) {
        super((Object) bindingComponent, root, 0);
        this.tagTv = tagTv;
    }
}
