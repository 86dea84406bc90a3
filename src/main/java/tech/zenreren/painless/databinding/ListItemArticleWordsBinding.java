/*
 * Abstract binding for list_item_article_words that exposes the ConstraintLayout wordsLayout. The
 * constructor stores the layout with a local field count of 0. Both inflate overloads and bind go
 * through the base class, using the default DataBindingComponent and this layout id, and cast the
 * result.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

@SuppressWarnings("unchecked")
public abstract class ListItemArticleWordsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final ConstraintLayout wordsLayout;

    public ListItemArticleWordsBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout wordsLayout) {
        // A local field count of 0 means no observable fields are watched.
        super((Object) _bindingComponent, _root, 0);
        this.wordsLayout = wordsLayout;
    }

    @NonNull
    public static ListItemArticleWordsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // root may be null; when attachToRoot is true, the inflated view is added to root.
        return (ListItemArticleWordsBinding)inflateInternal(inflater, R.layout.list_item_article_words, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemArticleWordsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching.
        return (ListItemArticleWordsBinding)inflateInternal(inflater, R.layout.list_item_article_words, null, false, bindingComponent);
    }
    public static ListItemArticleWordsBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from list_item_article_words.
        return (ListItemArticleWordsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_article_words);
    }
}
