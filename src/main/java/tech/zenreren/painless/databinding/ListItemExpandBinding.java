/*
 * Typed handle for the list_item_expand layout. It exposes the checkbox, content container and
 * title view, and holds the current WordExpandBean in mWordExpand. setWordExpand is left abstract
 * so the subclass can register observation and schedule rebinding. The static inflate and bind
 * methods use the default DataBindingComponent.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemExpandBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTv;
    /**
     * Holds the bean most recently passed to setWordExpand. executeBindings in the subclass reads
     * it, and it may be null.
     */
    public tech.zenreren.painless.data.remote.model.WordExpandBean mWordExpand;
    public ListItemExpandBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , android.widget.LinearLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        // Reserves exactly one observed local field, which is slot 0. The subclass registers the
        // WordExpandBean there, so a second observed bean would need a larger count.
        super((Object) _bindingComponent, _root, 1);
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.titleTv = titleText;
    }

    /**
     * Inflates list_item_expand and returns its typed binding. The parent and attachToRoot are
     * passed through unchanged.
     */
    @NonNull
    public static ListItemExpandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ListItemExpandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_expand, root,
                attachToRoot, defaultComponent);
    }
    /**
     * Returns a binding whose root has no parent yet.
     */
    @NonNull
    public static ListItemExpandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ListItemExpandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_expand, null, false,
                defaultComponent);
    }
    public static ListItemExpandBinding bind(@NonNull android.view.View view) {
        return (ListItemExpandBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.list_item_expand);
    }
    /**
     * Implementations store the bean and mark it dirty so that the next binding pass updates the
     * checkbox. A null bean is allowed.
     */
    public abstract void setWordExpand(@Nullable tech.zenreren.painless.data.remote.model.WordExpandBean WordExpand);

    @Nullable
    public tech.zenreren.painless.data.remote.model.WordExpandBean getWordExpand() {
        return mWordExpand;
    }
}
