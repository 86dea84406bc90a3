/*
 * Exposes the views of the fragment_article layout: the article list, a refresh layout, a content
 * frame, and two nested bindings for the included toolbar and article-header layouts. Three
 * subclasses extend it and share these fields. Each subclass observes the two nested bindings as
 * local fields 0 and 1, and forwards invalidation, pending checks, lifecycle owner and binding
 * passes to them.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tech.zenreren.painless.R;

public abstract class FragmentArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleListView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A nested binding, not a view. Its own fields reach the toolbar's views, and its rebinds are
   * driven by this binding.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * The header's nested binding, observed by subclasses as local field 0.
   */
  @NonNull
  public final ListItemArticleHeaderBinding listItemArticleHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The 2 passed upward is the number of local observable fields. These are the two nested
   * bindings, numbered 0 for the header and 1 for the toolbar in the subclasses' onFieldChange.
   */
  public FragmentArticleBinding(DataBindingComponent component, View root,
      ListItemArticleHeaderBinding listItemArticleHeader, RecyclerView articleListView,
      SmartRefreshLayout refreshLayout, LayoutToolbarBinding layoutToolbar, FrameLayout contentFrame) {
    super((Object) component, root, 2);
    this.articleListView = articleListView;
    this.contentFrame = contentFrame;
    this.layoutToolbar = layoutToolbar;
    this.listItemArticleHeader = listItemArticleHeader;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, defaultComponent);
  }

  /**
   * A null parent is allowed. With attachToParent true the root is added to parent; otherwise
   * parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, parent, attachToParent, defaultComponent);
  }

  /**
   * The view must be an inflated fragment_article root, because that layout id drives the lookup
   * before the cast.
   */
  public static FragmentArticleBinding bind(@NonNull View view) {
    return (FragmentArticleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_article);
  }
}
