/*
 * Abstract binding for list_item_article_english. Unlike the other item bindings here, it holds no
 * view fields, and its constructor takes the component as Object plus a local field count, which
 * it forwards unchanged. The inflate overloads and bind all use the default DataBindingComponent
 * and this layout id, then cast the result.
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

@SuppressWarnings("unchecked")
public abstract class ListItemArticleEnglishBinding extends ViewDataBinding {
    public ListItemArticleEnglishBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The subclass picks the local field count, so how many observable fields are tracked
        // depends on the argument it passes.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemArticleEnglishBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the inflated view is added to root.
        return (ListItemArticleEnglishBinding)inflateInternal(inflater, R.layout.list_item_article_english, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemArticleEnglishBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching.
        return (ListItemArticleEnglishBinding)inflateInternal(inflater, R.layout.list_item_article_english, null, false, bindingComponent);
    }
    public static ListItemArticleEnglishBinding bind(@NonNull View view) {
        // The cast fails if the binding found for this view is of another type.
        return (ListItemArticleEnglishBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_article_english);
    }
}
