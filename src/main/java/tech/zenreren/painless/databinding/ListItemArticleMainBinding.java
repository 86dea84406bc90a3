/*
 * Abstract binding for list_item_article_main; it holds the article text, level text, title text,
 * card and tag list views, plus an ArticleGuideBean variable. The subclass implements
 * setArticleGuide to store the bean and trigger a rebind, and the rebind fills the views from the
 * bean. The static inflate and bind methods create an instance from the layout through the default
 * DataBindingComponent.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.ArticleGuideBean;
import tech.zenreren.painless.ui.widgets.GradientTextView;

@SuppressWarnings("unchecked")
public abstract class ListItemArticleMainBinding extends ViewDataBinding {
    /**
     * The current bean, which may be null; the subclass reads it when bindings execute.
     */
    public ArticleGuideBean mArticleGuide;
    @NonNull
    public final AppCompatTextView articleText;
    @NonNull
    public final GradientTextView levelText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RecyclerView tagListView;

    public ListItemArticleMainBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatTextView articleText, GradientTextView levelText, AppCompatTextView titleText, CardView cardView
        , RecyclerView tagListView) {
        // A local field count of 0 means the bean is a plain variable and is not observed, so a
        // change inside the bean shows only after another setArticleGuide or invalidateAll.
        super((Object) _bindingComponent, _root, 0);
        this.articleText = articleText;
        this.levelText = levelText;
        this.titleText = titleText;
        this.cardView = cardView;
        this.tagListView = tagListView;
    }

    /**
     * The implementation below stores the bean in mArticleGuide and marks the bindings dirty so
     * the views refresh.
     */
    public abstract void setArticleGuide(ArticleGuideBean articleGuide);

    @NonNull
    public static ListItemArticleMainBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with the default component; attachToRoot decides whether the view joins root.
        return (ListItemArticleMainBinding)inflateInternal(inflater, R.layout.list_item_article_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemArticleMainBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching.
        return (ListItemArticleMainBinding)inflateInternal(inflater, R.layout.list_item_article_main, null, false, bindingComponent);
    }
    public static ListItemArticleMainBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from list_item_article_main.
        return (ListItemArticleMainBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_article_main);
    }
}
