/*
 * Typed handle for the list_item_dtb_type layout, giving direct access to its icon button and text
 * view. inflate creates the views and their binding in one step through the default
 * DataBindingComponent, and bind attaches a binding to views that already exist. The concrete
 * subclass handles the flag bookkeeping.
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

public abstract class ListItemDtbTypeBinding extends ViewDataBinding {
    @NonNull
    public final com.freddy.silhouette.widget.button.SleTextButton iconButton;
    @NonNull
    public final android.widget.TextView text;
    public ListItemDtbTypeBinding(DataBindingComponent _bindingComponent, View _root
        , com.freddy.silhouette.widget.button.SleTextButton iconButton
        , android.widget.TextView textView
    ) {
        // Passes 0 observed fields to the superclass, since the layout has no observable
        // variables.
        super((Object) _bindingComponent, _root, 0);
        this.iconButton = iconButton;
        this.text = textView;
    }

    /**
     * The attachToRoot flag decides whether the inflated root is added to root or only sized
     * against it.
     */
    @NonNull
    public static ListItemDtbTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ListItemDtbTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_dtb_type, root,
                attachToRoot, defaultComponent);
    }
    /**
     * Short form of the three-argument inflate with a null parent and attachToRoot false. The
     * result is detached.
     */
    @NonNull
    public static ListItemDtbTypeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ListItemDtbTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_dtb_type, null,
                false, defaultComponent);
    }

    /**
     * Expects a view inflated from list_item_dtb_type and binds it with the default component.
     */
    public static ListItemDtbTypeBinding bind(@NonNull View view) {
        return (ListItemDtbTypeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.list_item_dtb_type);
    }
}
