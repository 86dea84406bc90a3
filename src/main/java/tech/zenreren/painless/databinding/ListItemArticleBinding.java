/*
 * Holds final references to the title and summary text views of an article list item and builds
 * the binding for R.layout.list_item_article. Callers either inflate the layout or wrap an
 * existing view, always with the default DataBindingComponent. Nothing is bound automatically, so
 * the caller fills titleText and summaryText directly.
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

public abstract class ListItemArticleBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView articleTv;

  @NonNull
  public final AppCompatTextView translateTv;


  /**
   * Passes 0 observed local fields. Both parameters have the same type, so swapping them would
   * compile and put the title into the summary view.
   */
  public ListItemArticleBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView summaryText) {
    super((Object) _bindingComponent, _root, 0);
    this.articleTv = titleText;
    this.translateTv = summaryText;
  }

  /**
   * With attachToRoot false, root only lends layout params, and the caller must attach the
   * returned view itself.
   */
  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemArticleBinding>inflateInternal(inflater, R.layout.list_item_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added.
   */
  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ListItemArticleBinding>inflateInternal(inflater, R.layout.list_item_article, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when view was inflated from list_item_article, because bind looks the
   * binding up by that layout id.
   */
  public static ListItemArticleBinding bind(@NonNull View view) {
    return (ListItemArticleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_article);
  }
}
