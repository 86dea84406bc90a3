/*
 * Abstract binding for the list_item_article_chinese layout; it exposes the layout's one text view
 * as articleText and offers static factories. Both inflate overloads pass the default
 * DataBindingComponent and the layout id to inflateInternal and cast the result. bind wraps a view
 * that is already inflated in the same way, and the concrete subclass supplies the dirty-flag
 * handling.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

@SuppressWarnings("unchecked")
public abstract class ListItemArticleChineseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView articleText;

    public ListItemArticleChineseBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatTextView articleText) {
        // A local field count of 0 means no observable fields are watched; the component is cast
        // to Object to match the base constructor.
        super((Object) _bindingComponent, _root, 0);
        this.articleText = articleText;
    }

    @NonNull
    public static ListItemArticleChineseBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // root may be null; when attachToRoot is true, the inflated view is added to root.
        return (ListItemArticleChineseBinding)inflateInternal(inflater, R.layout.list_item_article_chinese, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemArticleChineseBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // container itself.
        return (ListItemArticleChineseBinding)inflateInternal(inflater, R.layout.list_item_article_chinese, null, false, bindingComponent);
    }
    public static ListItemArticleChineseBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from list_item_article_chinese.
        return (ListItemArticleChineseBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_article_chinese);
    }
}
