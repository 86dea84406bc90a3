/*
 * Declares the binding for the list_item_word_definition layout, exposing a GradientTextView, an
 * AppCompatTextView and a SleTextButton as final fields. Both inflate overloads resolve the
 * default DataBindingComponent and inflate that layout. The overload without a root passes null
 * and false, so the view is created unattached. bind wraps an already-inflated view instead. The
 * constructor tells ViewDataBinding to watch 0 fields, so it only records the three views.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListItemWordDefinitionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final tech.zenreren.painless.ui.widgets.GradientTextView contentLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentTv;
    @NonNull
    public final com.freddy.silhouette.widget.button.SleTextButton typeTv;
    @NonNull
    public static ListItemWordDefinitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return androidx.databinding.ViewDataBinding.<ListItemWordDefinitionBinding>inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_word_definition, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemWordDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return androidx.databinding.ViewDataBinding.<ListItemWordDefinitionBinding>inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_word_definition, null, false, component);
    }
    /**
     * Ties an existing view to list_item_word_definition via ViewDataBinding's bind, using the
     * default component, rather than inflating new views.
     */
    public static ListItemWordDefinitionBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ListItemWordDefinitionBinding) bind(component, view, tech.zenreren.painless.R.layout.list_item_word_definition);
    }
    /**
     * The three views are assigned in the same order as the parameters. They share no single type
     * with each other, but the two text views must not be swapped between gradientTextView and
     * textView.
     */
    public ListItemWordDefinitionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        ,tech.zenreren.painless.ui.widgets.GradientTextView gradientTextView,androidx.appcompat.widget.AppCompatTextView textView,com.freddy.silhouette.widget.button.SleTextButton button) {
        super((Object) bindingComponent, root, 0);
        this.contentLevel = gradientTextView;
        this.contentTv = textView;
        this.typeTv = button;
    }
}
