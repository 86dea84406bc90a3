/*
 * Declares the typed binding for the empty variant of the private-article tag item, which exposes
 * no child views or variables. It only forwards construction to the base class and provides static
 * helpers that inflate that layout or bind an existing view through the default binding component.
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

public abstract class ListItemGeneratePrivateArticleTagEmptyBinding extends ViewDataBinding {

    public ListItemGeneratePrivateArticleTagEmptyBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        // The caller supplies the observable-field count; it is not fixed here.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ListItemGeneratePrivateArticleTagEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ListItemGeneratePrivateArticleTagEmptyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_generate_private_article_tag_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemGeneratePrivateArticleTagEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing a null parent and false returns the inflated view detached.
        return (ListItemGeneratePrivateArticleTagEmptyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_generate_private_article_tag_empty, null, false, component);
    }

    public static ListItemGeneratePrivateArticleTagEmptyBinding bind(@NonNull View view) {
        // Expects a view built from the empty tag layout and returns it wrapped in this binding
        // type.
        return (ListItemGeneratePrivateArticleTagEmptyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.list_item_generate_private_article_tag_empty);
    }
}
