/*
 * Abstract binding for list_item_article_word that exposes one SleTextButton as wordButton. The
 * constructor stores the button with a local field count of 0. The static inflate overloads and
 * bind obtain an instance for this layout through the default DataBindingComponent and cast the
 * result returned by the base class.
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

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

@SuppressWarnings("unchecked")
public abstract class ListItemArticleWordBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final SleTextButton wordButton;

    public ListItemArticleWordBinding(DataBindingComponent _bindingComponent, View _root
        , SleTextButton wordButton) {
        // A local field count of 0 means nothing in this binding is observed.
        super((Object) _bindingComponent, _root, 0);
        this.wordButton = wordButton;
    }

    @NonNull
    public static ListItemArticleWordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // root may be null; when attachToRoot is true, the result is added to root.
        return (ListItemArticleWordBinding)inflateInternal(inflater, R.layout.list_item_article_word, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemArticleWordBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Same as passing a null root and false.
        return (ListItemArticleWordBinding)inflateInternal(inflater, R.layout.list_item_article_word, null, false, bindingComponent);
    }
    public static ListItemArticleWordBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from list_item_article_word.
        return (ListItemArticleWordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_article_word);
    }
}
