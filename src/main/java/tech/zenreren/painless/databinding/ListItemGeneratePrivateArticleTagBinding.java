/*
 * Declares the typed binding for the private-article tag list item. It holds the single button
 * view and the current word bean, and leaves setWordBean to a subclass. Its static entry points
 * inflate the tag layout or attach to an existing view through the default binding component,
 * casting the library's result to this type.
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
import tech.zenreren.painless.data.remote.model.ArticlePrivateWordBean;

public abstract class ListItemGeneratePrivateArticleTagBinding extends ViewDataBinding {

    /**
     * Bean last passed to setWordBean; read each time bindings execute to fill the button.
     */
    public ArticlePrivateWordBean mWordBean;
    @NonNull
    public final SleTextButton button;
    public ListItemGeneratePrivateArticleTagBinding(DataBindingComponent bindingComponent, View root, SleTextButton button) {
        // Reserves one observable-field slot; the subclass registers the word bean in slot 0 so
        // its change notifications reach onFieldChange.
        super((Object) bindingComponent, root, 1);
        this.button = button;
    }

    public abstract void setWordBean(@Nullable ArticlePrivateWordBean wordBean);

    @NonNull
    public static ListItemGeneratePrivateArticleTagBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ListItemGeneratePrivateArticleTagBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_generate_private_article_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemGeneratePrivateArticleTagBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and never attaches, so the view comes back detached.
        return (ListItemGeneratePrivateArticleTagBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_generate_private_article_tag, null, false, component);
    }

    public static ListItemGeneratePrivateArticleTagBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the tag layout instead of inflating new views.
        return (ListItemGeneratePrivateArticleTagBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.list_item_generate_private_article_tag);
    }
}
