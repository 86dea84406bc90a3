/*
 * Abstract binding for list_item_article_header; it exposes a card and six word text views as
 * final fields. The constructor stores the views it is given, in the same order as
 * its parameters. The static inflate and bind methods create or attach an instance through the
 * base class, using the default component and this layout id, while the subclass handles flags and
 * rebinds.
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

import tech.zenreren.painless.R;

@SuppressWarnings("unchecked")
public abstract class ListItemArticleHeaderBinding extends ViewDataBinding {
    /**
     * The card and the text views below are final and set only in the constructor, so an instance
     * always refers to the same views.
     */
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final AppCompatTextView wordTv01;
    @NonNull
    public final AppCompatTextView wordTv02;
    @NonNull
    public final AppCompatTextView wordTv03;
    @NonNull
    public final AppCompatTextView wordTv04;
    @NonNull
    public final AppCompatTextView wordTv05;
    @NonNull
    public final AppCompatTextView wordTv06;

    public ListItemArticleHeaderBinding(DataBindingComponent _bindingComponent, View _root
        , CardView headerCard, AppCompatTextView wordTv01, AppCompatTextView wordTv02, AppCompatTextView wordTv03, AppCompatTextView wordTv04, AppCompatTextView wordTv05, AppCompatTextView wordTv06) {
        // A local field count of 0 means no observable fields are watched.
        super((Object) _bindingComponent, _root, 0);
        this.headerCard = headerCard;
        this.wordTv01 = wordTv01;
        this.wordTv02 = wordTv02;
        this.wordTv03 = wordTv03;
        this.wordTv04 = wordTv04;
        this.wordTv05 = wordTv05;
        this.wordTv06 = wordTv06;
    }

    @NonNull
    public static ListItemArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the inflated root is added to root before the binding is
        // returned.
        return (ListItemArticleHeaderBinding)inflateInternal(inflater, R.layout.list_item_article_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Shorthand for inflating with no parent and without attaching.
        return (ListItemArticleHeaderBinding)inflateInternal(inflater, R.layout.list_item_article_header, null, false, bindingComponent);
    }
    public static ListItemArticleHeaderBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from list_item_article_header.
        return (ListItemArticleHeaderBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_article_header);
    }
}
