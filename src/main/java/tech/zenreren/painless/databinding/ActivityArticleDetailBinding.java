/*
 * Abstract binding for the article-detail layout that exposes its views as public final fields and
 * offers the usual ways to obtain an instance. The inflate overloads and bind pass the layout id
 * to the data-binding library, which builds an ActivityArticleDetailBindingImpl. That subclass
 * finds the views and passes them to the constructor here, where each is stored exactly once. The
 * included toolbar arrives as its own LayoutToolbarBinding, not as a plain view.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.widgets.GradientTextView;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleActionRv;

  @NonNull
  public final AppCompatTextView articleAuthor;

  @NonNull
  public final GradientTextView articleLevel;

  @NonNull
  public final RecyclerView articleRv;

  @NonNull
  public final AppCompatTextView articleTitle;

  @NonNull
  public final ShadowLayout audioLoadingLayout;

  @NonNull
  public final EmojiTextView audioLoadingTv;

  @NonNull
  public final ShadowLayout autoGenerateLayout;

  /**
   * Binding of the included toolbar layout. The Impl registers it as a contained binding and
   * forwards invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * Container that holds the toolbar include; the Impl clears its tag after mapping.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Parameters must arrive in exactly this order. The Impl's private constructor depends on it
   * when it casts each slot of its bindings array, and a mismatch fails with ClassCastException.
   */
  public ActivityArticleDetailBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView articleActionRv, AppCompatTextView articleAuthor, GradientTextView articleLevel,
      RecyclerView articleRv, AppCompatTextView articleTitle, ShadowLayout audioLoadingLayout,
      EmojiTextView audioLoadingTv, ShadowLayout autoGenerateLayout,
      LayoutToolbarBinding layoutToolbar, FrameLayout rootLayout) {
    // one observed local field: the included toolbar binding
    super((Object) _bindingComponent, _root, 1);
    // These fields are final, so the view references stay fixed for the life of the binding.
    this.articleActionRv = articleActionRv;
    this.articleAuthor = articleAuthor;
    this.articleLevel = articleLevel;
    this.articleRv = articleRv;
    this.articleTitle = articleTitle;
    this.audioLoadingLayout = audioLoadingLayout;
    this.audioLoadingTv = audioLoadingTv;
    this.autoGenerateLayout = autoGenerateLayout;
    this.layoutToolbar = layoutToolbar;
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, but root still supplies layout
   * parameters for its top view.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the layout's top view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_article_detail, because the cast assumes the library returns
   * this type for that layout id.
   */
  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return (ActivityArticleDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_article_detail);
  }
}
